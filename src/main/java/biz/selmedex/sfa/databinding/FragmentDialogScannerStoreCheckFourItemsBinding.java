/*
 * Binds the fragment_dialog_scanner_store_check_four_items layout: four CounterViews, an ImageView
 * and three TextViews inside a LinearLayout root. inflate creates the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind fetches every view by id and hands them to the
 * constructor only if none is missing. A missing view raises a NullPointerException that carries
 * the resource name of the first id that failed. After construction, the fields are fixed
 * references into that one view tree.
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

/**
 * Each of the four counters has its own field and its own id, so the caller addresses them
 * individually rather than by index.
 */
public final class FragmentDialogScannerStoreCheckFourItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterView cvStoreCheckItemFirstCount;

  @NonNull
  public final CounterView cvStoreCheckItemFourthCount;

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
   * The parameter order here is the order bind passes them in, and it differs from the visual
   * first-to-fourth sequence: fourth comes before second and third.
   */
  public FragmentDialogScannerStoreCheckFourItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CounterView cvStoreCheckItemFirstCount,
      @NonNull CounterView cvStoreCheckItemFourthCount,
      @NonNull CounterView cvStoreCheckItemSecondCount,
      @NonNull CounterView cvStoreCheckItemThirdCount, @NonNull ImageView ivProductItemIcon,
      @NonNull TextView tvGeneralCount, @NonNull TextView tvProductItemName,
      @NonNull TextView tvScanNextProduct) {
    this.rootView = rootView;
    this.cvStoreCheckItemFirstCount = cvStoreCheckItemFirstCount;
    this.cvStoreCheckItemFourthCount = cvStoreCheckItemFourthCount;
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
  public static FragmentDialogScannerStoreCheckFourItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckFourItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the optional attach is done separately
    // below. parent is dereferenced there, so it has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_scanner_store_check_four_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckFourItemsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order first, fourth, second, third. If both the second and fourth
      // counters are absent, the block exits at the fourth, id holds
      // R.id.cv_store_check_item_fourth_count, and that name is the one reported.
      id = R.id.cv_store_check_item_first_count;
      CounterView cvStoreCheckItemFirstCount = rootView.findViewById(id);
      if (cvStoreCheckItemFirstCount == null) {
        break missingId;
      }

      id = R.id.cv_store_check_item_fourth_count;
      CounterView cvStoreCheckItemFourthCount = rootView.findViewById(id);
      if (cvStoreCheckItemFourthCount == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another type.
      return new FragmentDialogScannerStoreCheckFourItemsBinding((LinearLayout) rootView,
          cvStoreCheckItemFirstCount, cvStoreCheckItemFourthCount, cvStoreCheckItemSecondCount,
          cvStoreCheckItemThirdCount, ivProductItemIcon, tvGeneralCount, tvProductItemName,
          tvScanNextProduct);
    }
    // Converts the id left by the break into a full resource name, such as one ending in
    // id/tv_general_count when that TextView is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
