/*
 * Binds a sales-history row whose LinearLayout root holds six TextViews, and exposes the root a
 * second time as llContainer. bind takes the container straight from the root before any lookup,
 * then finds the six text views by id and fails on the first absent one. inflate simply builds the
 * layout and calls bind.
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

public final class ItemSalesHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes made through either
   * field affect the same layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemains;

  @NonNull
  public final TextView tvShipped;

  public ItemSalesHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDayOfWeek, @NonNull TextView tvOrder, @NonNull TextView tvRefund,
      @NonNull TextView tvRemains, @NonNull TextView tvShipped) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvOrder = tvOrder;
    this.tvRefund = tvRefund;
    this.tvRemains = tvRemains;
    this.tvShipped = tvShipped;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root is the inflated row; attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sales_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesHistoryBinding bind(@NonNull View rootView) {
    // The container is the root layout itself
    LinearLayout llContainer = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout throws
    // ClassCastException even when a text view is also missing.
    int id;
    missingId: {
      // Example: with tv_order missing, tv_date and tv_day_of_week are found, id becomes
      // R.id.tv_order and the break fires. The message reports that entry, and tv_refund and the
      // later views are never searched.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = rootView.findViewById(id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_remains;
      TextView tvRemains = rootView.findViewById(id);
      if (tvRemains == null) {
        break missingId;
      }

      id = R.id.tv_shipped;
      TextView tvShipped = rootView.findViewById(id);
      if (tvShipped == null) {
        break missingId;
      }

      // rootView is cast again here although llContainer already holds it; both constructor
      // arguments are the same reference.
      return new ItemSalesHistoryBinding((LinearLayout) rootView, llContainer, tvDate, tvDayOfWeek,
          tvOrder, tvRefund, tvRemains, tvShipped);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
