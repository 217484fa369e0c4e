/*
 * Wraps the refund_select_products_header layout, holding direct references to its root
 * LinearLayout and four child views looked up by id. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing view to bind. Both paths end in bind, which finds
 * every child before it builds the holder, so an instance from inflate or bind holds no null views
 * and the caller reaches the views through its fields.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class RefundSelectProductsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinearContainer;

  @NonNull
  public final RelativeLayout itemLinearProductContainer;

  @NonNull
  public final TextView itemLinearProductTvName;

  @NonNull
  public final Space sAligner;

  @NonNull
  public final TextView tvSpace;

  /**
   * Stores the given views as they are, with no lookups or checks. Only instances made through
   * bind carry the guarantee that every view was found.
   */
  public RefundSelectProductsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinearContainer,
      @NonNull RelativeLayout itemLinearProductContainer,
      @NonNull TextView itemLinearProductTvName, @NonNull Space sAligner,
      @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.itemLinearContainer = itemLinearContainer;
    this.itemLinearProductContainer = itemLinearProductContainer;
    this.itemLinearProductTvName = itemLinearProductTvName;
    this.sAligner = sAligner;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundSelectProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundSelectProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the root itself rather than parent, which is what bind
    // needs. Attaching happens below.
    View root = inflater.inflate(R.layout.refund_select_products_header, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundSelectProductsHeaderBinding bind(@NonNull View rootView) {
    // The root itself is the container. A root that is not a LinearLayout fails here with
    // ClassCastException before any child lookup.
    LinearLayout itemLinearContainer = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves in id the first missing view in
    // lookup order, for the message below.
    missingId: {
      id = R.id.item_linear_product_container;
      RelativeLayout itemLinearProductContainer = rootView.findViewById(id);
      if (itemLinearProductContainer == null) {
        break missingId;
      }

      id = R.id.item_linear_product_tv_name;
      TextView itemLinearProductTvName = rootView.findViewById(id);
      if (itemLinearProductTvName == null) {
        break missingId;
      }

      id = R.id.s_aligner;
      Space sAligner = rootView.findViewById(id);
      if (sAligner == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      return new RefundSelectProductsHeaderBinding((LinearLayout) rootView, itemLinearContainer,
          itemLinearProductContainer, itemLinearProductTvName, sAligner, tvSpace);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if only
    // tv_space is missing, the message ends in id/tv_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
