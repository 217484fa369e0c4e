/*
 * Binds the fragment_dialog_scanner_store_check_two_items layout, with two CounterViews, an
 * ImageView and three TextViews under a LinearLayout root. Both inflate overloads finish in bind.
 * bind fetches each view by id and returns a binding holding all six only when every lookup
 * succeeds. The first view not found ends the search, and its resource name goes into a
 * NullPointerException. Nothing else is stored, so the fields are the only link between callers
 * and the widgets.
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

public final class FragmentDialogScannerStoreCheckTwoItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterView cvStoreCheckItemFirstCount;

  @NonNull
  public final CounterView cvStoreCheckItemSecondCount;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final TextView tvGeneralCount;

  @NonNull
  public final TextView tvProductItemName;

  @NonNull
  public final TextView tvScanNextProduct;

  /**
   * Stores the views without checking them; when called directly instead of through bind, each
   * argument must already be a real view.
   */
  public FragmentDialogScannerStoreCheckTwoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CounterView cvStoreCheckItemFirstCount,
      @NonNull CounterView cvStoreCheckItemSecondCount, @NonNull ImageView ivProductItemIcon,
      @NonNull TextView tvGeneralCount, @NonNull TextView tvProductItemName,
      @NonNull TextView tvScanNextProduct) {
    this.rootView = rootView;
    this.cvStoreCheckItemFirstCount = cvStoreCheckItemFirstCount;
    this.cvStoreCheckItemSecondCount = cvStoreCheckItemSecondCount;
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
  public static FragmentDialogScannerStoreCheckTwoItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckTwoItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so the parent, if present, only supplies layout parameters.
    // The separate addView then attaches when requested, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.fragment_dialog_scanner_store_check_two_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckTwoItemsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if the first counter is found but
      // tv_general_count is not, id holds R.id.tv_general_count when the block is left.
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

      // Runs only after all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentDialogScannerStoreCheckTwoItemsBinding((LinearLayout) rootView,
          cvStoreCheckItemFirstCount, cvStoreCheckItemSecondCount, ivProductItemIcon,
          tvGeneralCount, tvProductItemName, tvScanNextProduct);
    }
    // Resolves the remaining id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
