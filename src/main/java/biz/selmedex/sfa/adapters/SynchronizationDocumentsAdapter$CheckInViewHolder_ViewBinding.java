/*
 * Connects a check-in row holder to its views. After the base binding fills the error-action
 * views, four TextViews (name, date, time, trade outlet) are found by id. unbind nulls them and
 * then hands over to the base unbind.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$CheckInViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.CheckInViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$CheckInViewHolder_ViewBinding(SynchronizationDocumentsAdapter.CheckInViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_synchronization_check_in_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_synchronization_check_in_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_synchronization_check_in_time, "field 'time'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_check_in_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.CheckInViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once; nulling this.target before the fields marks it cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.time = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
