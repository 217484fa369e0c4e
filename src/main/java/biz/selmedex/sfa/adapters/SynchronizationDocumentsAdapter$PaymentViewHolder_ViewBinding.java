/*
 * Payment binding: after the base binding fills the error-action views, the date, sum, type,
 * currency and trade-outlet TextViews are found by id. unbind clears all five and then the base
 * fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$PaymentViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.PaymentViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$PaymentViewHolder_ViewBinding(SynchronizationDocumentsAdapter.PaymentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.item_synchronization_payment_date, "field 'date'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.item_synchronization_payment_sum, "field 'sum'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_synchronization_payment_type, "field 'type'", TextView.class);
    // currencyIso receives the record's currency id text from the adapter's bindPayment.
    target.currencyIso = Utils.findRequiredViewAsType(source, R.id.item_synchronization_payment_currency_iso, "field 'currencyIso'", TextView.class);
    // The trade-outlet view is found by the id item_synchronization_payment_tarde_outlet exactly
    // as spelled, so the payment layout must use that id.
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_payment_tarde_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.PaymentViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.sum = null;
    target.type = null;
    target.currencyIso = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
