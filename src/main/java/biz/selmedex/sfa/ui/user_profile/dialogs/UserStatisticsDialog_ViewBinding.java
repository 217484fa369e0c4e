/*
 * Assigns the recycler field of a UserStatisticsDialog from a given view, and clears it on unbind.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserStatisticsDialog_ViewBinding implements Unbinder {
  public UserStatisticsDialog target;

  @UiThread
  public UserStatisticsDialog_ViewBinding(UserStatisticsDialog target, View source) {
    this.target = target;

    // Fails if source has no RecyclerView with this id, so the dialog layout must contain one.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserStatisticsDialog target = this.target;
    // Unbinding twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
