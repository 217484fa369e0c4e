/*
 * Wires a ScheduleWorkingAdapter.ScheduleViewHolder to the views of one inflated row and later
 * detaches them. The constructor looks up four views in source by id and stores them on the
 * holder. unbind reverses that, and it may run only once.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScheduleWorkingAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  public ScheduleWorkingAdapter.ScheduleViewHolder target;

  @UiThread
  public ScheduleWorkingAdapter$ScheduleViewHolder_ViewBinding(
      ScheduleWorkingAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view found is not of the given
    // class; the quoted text names the field in that error.
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'weekDay'", TextView.class);
    target.tillHours = Utils.findRequiredViewAsType(source, R.id.tv_till, "field 'tillHours'", TextView.class);
    target.fromHours = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'fromHours'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.rl_item_container, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleWorkingAdapter.ScheduleViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekDay = null;
    target.tillHours = null;
    target.fromHours = null;
    target.itemView = null;
  }
}
