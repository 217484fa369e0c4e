/*
 * Route-item binding: after the base binding fills the error-action views, the name and
 * trade-outlet TextViews are found through the generic item_synchronization_name and
 * item_synchronization_trade_outlet ids. unbind clears both, then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$RouteItemLocalViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.RouteItemLocalViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$RouteItemLocalViewHolder_ViewBinding(SynchronizationDocumentsAdapter.RouteItemLocalViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_synchronization_name, "field 'name'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.RouteItemLocalViewHolder target = this.target;
    // Throws if unbind is called again; clearing this.target first is what makes the repeat
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tradeOutlet = null;

    // Runs after the fields above so the base clears its own views last.
    super.unbind();
  }
}
