/*
 * Uses ButterKnife helpers to find the four row views by id and store them in the holder's public
 * fields, and clears them again on unbind. The constructor must run before those fields are read,
 * and unbind may run only once.
 */
package biz.selmedex.sfa.activities.customCheckIns.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckInTypeViewHolder_ViewBinding implements Unbinder {
  public CheckInTypeViewHolder target;

  @UiThread
  public CheckInTypeViewHolder_ViewBinding(CheckInTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvCheckInName = Utils.findRequiredViewAsType(source, R.id.tv_check_in_name, "field 'tvCheckInName'", TextView.class);
    target.tvDoCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_do_check_in, "field 'tvDoCheckIn'", TextView.class);
    target.flIvContainer = Utils.findRequiredViewAsType(source, R.id.fl_iv_container, "field 'flIvContainer'", FrameLayout.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckInTypeViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckInName = null;
    target.tvDoCheckIn = null;
    target.flIvContainer = null;
    target.ivOk = null;
  }
}
