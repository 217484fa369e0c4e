/*
 * Binds a CheckInTypeHolder's radio button and name label to views found in its item view, and
 * clears them again on unbind.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type.adapter.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class CheckInTypeHolder_ViewBinding implements Unbinder {
  public CheckInTypeHolder target;

  @UiThread
  public CheckInTypeHolder_ViewBinding(CheckInTypeHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the item view or the view has
    // another type.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.checkin_type_radio_button, "field 'radioButton'", RadioButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  /**
   * Works once: target is nulled before the fields are cleared, so a second call throws.
   */
  @Override
  public void unbind() {
    CheckInTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.name = null;
  }
}
