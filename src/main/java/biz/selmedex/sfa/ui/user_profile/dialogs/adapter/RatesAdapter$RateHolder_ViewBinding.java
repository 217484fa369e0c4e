/*
 * Looks up the two text views of one rate row inside its item view and stores them on the holder,
 * then clears them on unbind. The binding holds the holder as target until unbind, which may run
 * only once.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RatesAdapter$RateHolder_ViewBinding implements Unbinder {
  public RatesAdapter.RateHolder target;

  @UiThread
  public RatesAdapter$RateHolder_ViewBinding(RatesAdapter.RateHolder target, View source) {
    this.target = target;

    // Each id must be present in the item view and be a TextView; the quoted field name labels the
    // error otherwise.
    target.units = Utils.findRequiredViewAsType(source, R.id.units, "field 'units'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatesAdapter.RateHolder target = this.target;
    // A repeated unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.units = null;
    target.count = null;
  }
}
