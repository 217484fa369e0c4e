/*
 * Connects a canceled-invoice row holder to its views. The base binding first fills the shared
 * error-action views, then the date and trade-outlet TextViews are found in the row. unbind clears
 * these two fields and then the base ones.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$CanceledInvoiceViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.CanceledInvoiceViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$CanceledInvoiceViewHolder_ViewBinding(SynchronizationDocumentsAdapter.CanceledInvoiceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view is not a TextView,
    // so the canceled-invoice layout must carry both ids.
    target.date = Utils.findRequiredViewAsType(source, R.id.item_synchronization_invoice_date, "field 'date'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_invoice_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.CanceledInvoiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
