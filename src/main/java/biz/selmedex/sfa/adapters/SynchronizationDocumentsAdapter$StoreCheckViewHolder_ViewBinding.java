/*
 * Store-check binding: after the base binding fills the error-action views, the time and
 * trade-outlet TextViews are found by id. unbind clears them, then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$StoreCheckViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.StoreCheckViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$StoreCheckViewHolder_ViewBinding(SynchronizationDocumentsAdapter.StoreCheckViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The time view is found by the check-in time id, so the store-check layout must contain a
    // view with item_synchronization_check_in_time.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_synchronization_check_in_time, "field 'time'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_store_check_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.StoreCheckViewHolder target = this.target;
    // Throws when unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
