/*
 * Order binding: after the base binding fills the error-action views, the date, sum, type and
 * trade-outlet TextViews are found by id. unbind nulls them before the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$OrderViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.OrderViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$OrderViewHolder_ViewBinding(SynchronizationDocumentsAdapter.OrderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming its field, if the order layout lacks the id or the view is not a
    // TextView; the date and trade-outlet ids are also used by the canceled-order binding.
    target.date = Utils.findRequiredViewAsType(source, R.id.item_synchronization_order_date, "field 'date'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.item_synchronization_order_sum, "field 'sum'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_synchronization_order_type, "field 'type'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_order_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.OrderViewHolder target = this.target;
    // Throws if unbind runs twice, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.sum = null;
    target.type = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
