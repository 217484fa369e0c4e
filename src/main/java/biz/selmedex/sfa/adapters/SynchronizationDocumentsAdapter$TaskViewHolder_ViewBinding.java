/*
 * Task binding: after the base binding fills the error-action views, the task, time and
 * trade-outlet TextViews are found by id. Time and trade outlet use the generic
 * item_synchronization_time and item_synchronization_trade_outlet ids. unbind clears all three,
 * then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$TaskViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.TaskViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$TaskViewHolder_ViewBinding(SynchronizationDocumentsAdapter.TaskViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the task layout lacks the id or the view is not a
    // TextView.
    target.task = Utils.findRequiredViewAsType(source, R.id.item_synchronization_task, "field 'task'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_synchronization_time, "field 'time'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.TaskViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task = null;
    target.time = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
