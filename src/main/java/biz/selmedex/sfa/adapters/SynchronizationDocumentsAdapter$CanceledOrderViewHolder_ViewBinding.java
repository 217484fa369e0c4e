/*
 * Connects a canceled-order row holder to its views. The base binding fills the error-action views
 * first, then the date and trade-outlet TextViews are found. unbind clears them before the base
 * fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$CanceledOrderViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.CanceledOrderViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$CanceledOrderViewHolder_ViewBinding(SynchronizationDocumentsAdapter.CanceledOrderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // These are the same ids the order binding looks up, so the canceled-order layout reuses the
    // order row's date and trade-outlet ids.
    target.date = Utils.findRequiredViewAsType(source, R.id.item_synchronization_order_date, "field 'date'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_order_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.CanceledOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
