/*
 * Binds the fragment_dialog_scanner_store_check_three_items layout: three CounterViews, an
 * ImageView and three TextViews under a LinearLayout root. inflate produces the tree, optionally
 * adds it to a parent, and then calls bind. bind queries each id in turn, builds the binding only
 * when all seven views exist, and otherwise throws a NullPointerException naming the first absent
 * id. The shared-name ids, such as cv_store_check_item_first_count and tv_scan_next_product, also
 * appear in the one-, two- and four-item bindings, so code written against those fields reads the
 * same views by the same names.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterView;

public final class FragmentDialogScannerStoreCheckThreeItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterView cvStoreCheckItemFirstCount;

  @NonNull
  public final CounterView cvStoreCheckItemSecondCount;

  @NonNull
  public final CounterView cvStoreCheckItemThirdCount;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final TextView tvGeneralCount;

  @NonNull
  public final TextView tvProductItemName;

  @NonNull
  public final TextView tvScanNextProduct;

  /**
   * Copies the seven views into final fields without null checks; bind is the caller here that
   * guarantees each one was found.
   */
  public FragmentDialogScannerStoreCheckThreeItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CounterView cvStoreCheckItemFirstCount,
      @NonNull CounterView cvStoreCheckItemSecondCount,
      @NonNull CounterView cvStoreCheckItemThirdCount, @NonNull ImageView ivProductItemIcon,
      @NonNull TextView tvGeneralCount, @NonNull TextView tvProductItemName,
      @NonNull TextView tvScanNextProduct) {
    this.rootView = rootView;
    this.cvStoreCheckItemFirstCount = cvStoreCheckItemFirstCount;
    this.cvStoreCheckItemSecondCount = cvStoreCheckItemSecondCount;
    this.cvStoreCheckItemThirdCount = cvStoreCheckItemThirdCount;
    this.ivProductItemIcon = ivProductItemIcon;
    this.tvGeneralCount = tvGeneralCount;
    this.tvProductItemName = tvProductItemName;
    this.tvScanNextProduct = tvScanNextProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckThreeItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root comes back detached, and its XML layout parameters
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckThreeItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_scanner_store_check_three_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckThreeItemsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checks run in this fixed order, stopping at the first null. If the second counter and the
      // icon are both absent, id is R.id.cv_store_check_item_second_count at the break, and only
      // that name appears in the message.
      id = R.id.cv_store_check_item_first_count;
      CounterView cvStoreCheckItemFirstCount = rootView.findViewById(id);
      if (cvStoreCheckItemFirstCount == null) {
        break missingId;
      }

      id = R.id.cv_store_check_item_second_count;
      CounterView cvStoreCheckItemSecondCount = rootView.findViewById(id);
      if (cvStoreCheckItemSecondCount == null) {
        break missingId;
      }

      id = R.id.cv_store_check_item_third_count;
      CounterView cvStoreCheckItemThirdCount = rootView.findViewById(id);
      if (cvStoreCheckItemThirdCount == null) {
        break missingId;
      }

      id = R.id.iv_product_item_icon;
      ImageView ivProductItemIcon = rootView.findViewById(id);
      if (ivProductItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_general_count;
      TextView tvGeneralCount = rootView.findViewById(id);
      if (tvGeneralCount == null) {
        break missingId;
      }

      id = R.id.tv_product_item_name;
      TextView tvProductItemName = rootView.findViewById(id);
      if (tvProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_scan_next_product;
      TextView tvScanNextProduct = rootView.findViewById(id);
      if (tvScanNextProduct == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentDialogScannerStoreCheckThreeItemsBinding((LinearLayout) rootView,
          cvStoreCheckItemFirstCount, cvStoreCheckItemSecondCount, cvStoreCheckItemThirdCount,
          ivProductItemIcon, tvGeneralCount, tvProductItemName, tvScanNextProduct);
    }
    // Turns the id left by the break into its resource name, such as one ending in
    // id/tv_product_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
