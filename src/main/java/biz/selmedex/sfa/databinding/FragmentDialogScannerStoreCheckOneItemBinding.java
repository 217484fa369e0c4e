/*
 * Binds the fragment_dialog_scanner_store_check_one_item layout, which has a LinearLayout root,
 * one CounterView, an ImageView and two TextViews. The inflate overloads create the tree and pass
 * its root to bind. bind fetches the four views by id and constructs the binding only when all are
 * found. The first absent view stops the lookup with a NullPointerException naming its id. The
 * instance keeps only these final references.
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

public final class FragmentDialogScannerStoreCheckOneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterView cvStoreCheckItemFirstCount;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final TextView tvProductItemName;

  @NonNull
  public final TextView tvScanNextProduct;

  /**
   * Assigns the views unchecked; callers other than bind must supply non-null views themselves.
   */
  public FragmentDialogScannerStoreCheckOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull CounterView cvStoreCheckItemFirstCount, @NonNull ImageView ivProductItemIcon,
      @NonNull TextView tvProductItemName, @NonNull TextView tvScanNextProduct) {
    this.rootView = rootView;
    this.cvStoreCheckItemFirstCount = cvStoreCheckItemFirstCount;
    this.ivProductItemIcon = ivProductItemIcon;
    this.tvProductItemName = tvProductItemName;
    this.tvScanNextProduct = tvScanNextProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckOneItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout parameters from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckOneItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens in the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_scanner_store_check_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScannerStoreCheckOneItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is assigned before the lookup so that, on a break, it still names the view that was
      // just sought. For example, a missing image leaves R.id.iv_product_item_icon in id.
      id = R.id.cv_store_check_item_first_count;
      CounterView cvStoreCheckItemFirstCount = rootView.findViewById(id);
      if (cvStoreCheckItemFirstCount == null) {
        break missingId;
      }

      id = R.id.iv_product_item_icon;
      ImageView ivProductItemIcon = rootView.findViewById(id);
      if (ivProductItemIcon == null) {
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

      // Reached only when all four lookups return views. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentDialogScannerStoreCheckOneItemBinding((LinearLayout) rootView,
          cvStoreCheckItemFirstCount, ivProductItemIcon, tvProductItemName, tvScanNextProduct);
    }
    // getResourceName renders the failing id in readable form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
