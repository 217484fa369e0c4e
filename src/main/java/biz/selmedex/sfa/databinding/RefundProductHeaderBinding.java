/*
 * Gives typed access to the refund product header layout: the outer linear container and the
 * product container inside it. inflate builds the header from the layout and hands it to bind.
 * bind takes the outer container from the root and resolves only the inner container by id. If the
 * inner container is missing, it throws instead of returning a binding.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class RefundProductHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind reuses the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout itemLinearContainer;

  @NonNull
  public final LinearLayout itemLinearProductContainer;

  public RefundProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinearContainer,
      @NonNull LinearLayout itemLinearProductContainer) {
    this.rootView = rootView;
    this.itemLinearContainer = itemLinearContainer;
    this.itemLinearProductContainer = itemLinearProductContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only gives layout parameters. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.refund_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundProductHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the one id
      // lookup.
      LinearLayout itemLinearContainer = (LinearLayout) rootView;

      id = R.id.item_linear_product_container;
      LinearLayout itemLinearProductContainer = rootView.findViewById(id);
      if (itemLinearProductContainer == null) {
        break missingId;
      }

      return new RefundProductHeaderBinding((LinearLayout) rootView, itemLinearContainer,
          itemLinearProductContainer);
    }
    // The only id that can fail is the product container, so any message from this method names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
