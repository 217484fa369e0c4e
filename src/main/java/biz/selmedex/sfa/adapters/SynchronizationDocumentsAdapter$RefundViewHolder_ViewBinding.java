/*
 * Refund binding: after the base binding fills the error-action views, the date, sum, type and
 * trade-outlet TextViews are found by id. unbind clears them and then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$RefundViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.RefundViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$RefundViewHolder_ViewBinding(SynchronizationDocumentsAdapter.RefundViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.item_synchronization_refund_date, "field 'date'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.item_synchronization_refund_sum, "field 'sum'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_synchronization_refund_type, "field 'type'", TextView.class);
    // Unlike the other lookups here, the trade-outlet view comes from tv_company_name_and_address,
    // so the refund layout must carry that id rather than a refund-prefixed one.
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.RefundViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.sum = null;
    target.type = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
