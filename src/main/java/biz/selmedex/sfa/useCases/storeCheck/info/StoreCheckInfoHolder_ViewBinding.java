/*
 * Connects a StoreCheckInfoHolder to the views of its row. The constructor looks up each of the
 * five text views by id in the source view and assigns it to the holder, and unbind releases them.
 * The calls must come in that order, and unbind may run only once.
 */
package biz.selmedex.sfa.useCases.storeCheck.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreCheckInfoHolder_ViewBinding implements Unbinder {
  public StoreCheckInfoHolder target;

  @UiThread
  public StoreCheckInfoHolder_ViewBinding(StoreCheckInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view has this id or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.firstValue = Utils.findRequiredViewAsType(source, R.id.first_value, "field 'firstValue'", TextView.class);
    target.secondValue = Utils.findRequiredViewAsType(source, R.id.second_value, "field 'secondValue'", TextView.class);
    target.thirdValue = Utils.findRequiredViewAsType(source, R.id.third_value, "field 'thirdValue'", TextView.class);
    target.fourthValue = Utils.findRequiredViewAsType(source, R.id.fourth_value, "field 'fourthValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCheckInfoHolder target = this.target;
    // A second unbind throws here, because the first call nulls target before clearing the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.firstValue = null;
    target.secondValue = null;
    target.thirdValue = null;
    target.fourthValue = null;
  }
}
