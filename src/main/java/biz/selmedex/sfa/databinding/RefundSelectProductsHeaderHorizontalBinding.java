/*
 * Holds the root LinearLayout of refund_select_products_header_horizontal and two children found
 * by id: a RelativeLayout container and a TextView. inflate builds the view tree and passes its
 * root to bind. bind checks both children in turn, throws naming the first id not found, and
 * otherwise returns the filled holder.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class RefundSelectProductsHeaderHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinearContainer;

  @NonNull
  public final RelativeLayout itemLinearProductContainer;

  @NonNull
  public final TextView itemLinearProductTvName;

  public RefundSelectProductsHeaderHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinearContainer,
      @NonNull RelativeLayout itemLinearProductContainer,
      @NonNull TextView itemLinearProductTvName) {
    this.rootView = rootView;
    this.itemLinearContainer = itemLinearContainer;
    this.itemLinearProductContainer = itemLinearProductContainer;
    this.itemLinearProductTvName = itemLinearProductTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundSelectProductsHeaderHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given layout params from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundSelectProductsHeaderHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // and keeps the returned view as the layout root. The root is added next only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.refund_select_products_header_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundSelectProductsHeaderHorizontalBinding bind(@NonNull View rootView) {
    // Casts the root. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout itemLinearContainer = (LinearLayout) rootView;

    int id;
    // A break skips the return and reaches the throw with id set to the missing view. With both
    // views present, the block returns instead.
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

      return new RefundSelectProductsHeaderHorizontalBinding((LinearLayout) rootView,
          itemLinearContainer, itemLinearProductContainer, itemLinearProductTvName);
    }
    // The resource name, not the raw int, goes into the message so the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
