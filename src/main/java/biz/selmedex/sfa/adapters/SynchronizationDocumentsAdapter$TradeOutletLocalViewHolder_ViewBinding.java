/*
 * Trade-outlet binding: after the base binding fills the error-action views, the name and
 * trade-outlet TextViews are found through the generic ids also used by the route-item binding.
 * unbind clears both, then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$TradeOutletLocalViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.TradeOutletLocalViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$TradeOutletLocalViewHolder_ViewBinding(SynchronizationDocumentsAdapter.TradeOutletLocalViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is absent or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_synchronization_name, "field 'name'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.TradeOutletLocalViewHolder target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
