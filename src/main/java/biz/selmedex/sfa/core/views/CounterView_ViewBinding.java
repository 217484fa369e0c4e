/*
 * ButterKnife binding for CounterView that fills its minus, count and plus fields from the source
 * view by id and clears them on unbind; a second unbind throws IllegalStateException.
 */
package biz.selmedex.sfa.core.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CounterView_ViewBinding implements Unbinder {
  public CounterView target;

  @UiThread
  public CounterView_ViewBinding(CounterView target) {
    // The target's own hierarchy is searched.
    this(target, target);
  }

  @UiThread
  public CounterView_ViewBinding(CounterView target, View source) {
    this.target = target;

    target.minus = Utils.findRequiredViewAsType(source, R.id.minus_button, "field 'minus'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus_button, "field 'plus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minus = null;
    target.count = null;
    target.plus = null;
  }
}
