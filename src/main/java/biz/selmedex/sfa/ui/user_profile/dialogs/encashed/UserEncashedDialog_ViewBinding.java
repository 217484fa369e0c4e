/*
 * Finds the dialog's list and title views inside its inflated layout and assigns them to its
 * fields; unbind clears both fields and the stored target, and may run only once.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.encashed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserEncashedDialog_ViewBinding implements Unbinder {
  public UserEncashedDialog target;

  @UiThread
  public UserEncashedDialog_ViewBinding(UserEncashedDialog target, View source) {
    this.target = target;

    // Both ids must exist in the layout with the matching view types; otherwise the lookup fails
    // with an error naming the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEncashedDialog target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.title = null;
  }
}
