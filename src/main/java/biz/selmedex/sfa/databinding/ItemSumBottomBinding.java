/*
 * Binds a bottom bar showing an order total as two text views, currency and value, inside a
 * LinearLayout root. inflate loads item_sum_bottom and adds it to the parent only when asked, then
 * hands the root to bind. bind finds both text views by id and returns the holder. If either is
 * missing it throws a NullPointerException naming the missing id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemSumBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderSumCurrency;

  @NonNull
  public final TextView tvOrderSumValue;

  public ItemSumBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderSumCurrency, @NonNull TextView tvOrderSumValue) {
    this.rootView = rootView;
    this.tvOrderSumCurrency = tvOrderSumCurrency;
    this.tvOrderSumValue = tvOrderSumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSumBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSumBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off in the inflater call so the returned view is the bar itself; the
    // parent still supplies layout params, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.item_sum_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSumBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The currency view is checked before the value view, so when both are missing the exception
    // names tv_order_sum_currency.
    missingId: {
      TextView tvOrderSumCurrency = rootView.findViewById(R.id.tv_order_sum_currency);
      if (tvOrderSumCurrency == null) {
        id = R.id.tv_order_sum_currency;
        break missingId;
      }

      TextView tvOrderSumValue = rootView.findViewById(R.id.tv_order_sum_value);
      if (tvOrderSumValue == null) {
        id = R.id.tv_order_sum_value;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both text views
      // were found.
      return new ItemSumBottomBinding((LinearLayout) rootView, tvOrderSumCurrency, tvOrderSumValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
