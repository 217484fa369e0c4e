/*
 * ButterKnife binding for CounterViewEdit: it looks up minus, etCount, tvCount and plus by id in
 * the source view and assigns them to the target's fields, failing at once if one is missing or of
 * another type. unbind nulls those fields and throws if called a second time.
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

public class CounterViewEdit_ViewBinding implements Unbinder {
  public CounterViewEdit target;

  @UiThread
  public CounterViewEdit_ViewBinding(CounterViewEdit target) {
    // The view itself is the hierarchy searched.
    this(target, target);
  }

  @UiThread
  public CounterViewEdit_ViewBinding(CounterViewEdit target, View source) {
    this.target = target;

    target.minus = Utils.findRequiredViewAsType(source, R.id.minus_button, "field 'minus'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus_button, "field 'plus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterViewEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minus = null;
    target.etCount = null;
    target.tvCount = null;
    target.plus = null;
  }
}
