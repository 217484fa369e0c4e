/*
 * Wraps the bar_bottom_order_new layout, a RelativeLayout holding save and settings images, a sums
 * area with a RecyclerView and a sum label, in typed references. Inflating delegates to bind,
 * which resolves the five children in order and builds the instance, or throws naming the first id
 * not found.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class BarBottomOrderNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderSave;

  @NonNull
  public final ImageView ivOrderSettings;

  /**
   * Typed as a RelativeLayout, while rvSumsBottom is the RecyclerView; the lookup result is cast
   * to this declared type, so the view at rv_order_sums must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvOrderSums;

  @NonNull
  public final RecyclerView rvSumsBottom;

  @NonNull
  public final TextView tvOrderSumLabel;

  /**
   * Stores the references unchecked; bind ensures they are non-null.
   */
  public BarBottomOrderNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrderSave,
      @NonNull ImageView ivOrderSettings, @NonNull RelativeLayout rvOrderSums,
      @NonNull RecyclerView rvSumsBottom, @NonNull TextView tvOrderSumLabel) {
    this.rootView = rootView;
    this.ivOrderSave = ivOrderSave;
    this.ivOrderSettings = ivOrderSettings;
    this.rvOrderSums = rvOrderSums;
    this.rvSumsBottom = rvSumsBottom;
    this.tvOrderSumLabel = tvOrderSumLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarBottomOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarBottomOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; addView attaches the root and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bar_bottom_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarBottomOrderNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.iv_order_save;
      ImageView ivOrderSave = rootView.findViewById(id);
      if (ivOrderSave == null) {
        break missingId;
      }

      id = R.id.iv_order_settings;
      ImageView ivOrderSettings = rootView.findViewById(id);
      if (ivOrderSettings == null) {
        break missingId;
      }

      id = R.id.rv_order_sums;
      RelativeLayout rvOrderSums = rootView.findViewById(id);
      if (rvOrderSums == null) {
        break missingId;
      }

      id = R.id.rv_sums_bottom;
      RecyclerView rvSumsBottom = rootView.findViewById(id);
      if (rvSumsBottom == null) {
        break missingId;
      }

      id = R.id.tv_order_sum_label;
      TextView tvOrderSumLabel = rootView.findViewById(id);
      if (tvOrderSumLabel == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new BarBottomOrderNewBinding((RelativeLayout) rootView, ivOrderSave, ivOrderSettings,
          rvOrderSums, rvSumsBottom, tvOrderSumLabel);
    }
    // Example: with both images found but rv_order_sums absent, id stays R.id.rv_order_sums, and
    // rv_sums_bottom and tv_order_sum_label are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
