/*
 * Looks up the two text views of one encashed row inside its item view and stores them on the
 * holder, then clears them again on unbind. The binding keeps the holder as its target until
 * unbind, which may run only once.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EncashedAdapter$EncashedHolder_ViewBinding implements Unbinder {
  public EncashedAdapter.EncashedHolder target;

  @UiThread
  public EncashedAdapter$EncashedHolder_ViewBinding(EncashedAdapter.EncashedHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the item view and be a TextView, or the lookup fails; the quoted field
    // name labels that error.
    target.units = Utils.findRequiredViewAsType(source, R.id.units, "field 'units'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncashedAdapter.EncashedHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.units = null;
    target.count = null;
  }
}
