/*
 * Connects a geo-request row holder to its single trade-outlet TextView, after the base binding
 * fills the error-action views; unbind clears it and then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$GeoRequestViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.GeoRequestViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$GeoRequestViewHolder_ViewBinding(SynchronizationDocumentsAdapter.GeoRequestViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The generic item_synchronization_trade_outlet id is also used by the task, trade-outlet and
    // route-item bindings, so those layouts share it.
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.GeoRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeOutlet = null;

    super.unbind();
  }
}
