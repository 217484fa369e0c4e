/*
 * Looks up the seven views of a sales history row by id and stores them in the holder's fields,
 * and unbind later sets them back to null.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SalesHistoryViewHolder_ViewBinding implements Unbinder {
  public SalesHistoryViewHolder target;

  @UiThread
  public SalesHistoryViewHolder_ViewBinding(SalesHistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails fast with an error naming the field if the id is missing from the row view
    // or the view has a different type, so a layout change shows up when the holder is created
    // rather than at bind time.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
    target.tvRemains = Utils.findRequiredViewAsType(source, R.id.tv_remains, "field 'tvRemains'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tv_shipped, "field 'tvShipped'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesHistoryViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvDate = null;
    target.tvDayOfWeek = null;
    target.tvRemains = null;
    target.tvOrder = null;
    target.tvShipped = null;
    target.tvRefund = null;
  }
}
