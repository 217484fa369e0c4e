/*
 * Looks up the name and value text views of a UnitSumHolder in its row view and stores them on the
 * holder, then clears both again in unbind.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnitSumAdapter$UnitSumHolder_ViewBinding implements Unbinder {
  public UnitSumAdapter.UnitSumHolder target;

  @UiThread
  public UnitSumAdapter$UnitSumHolder_ViewBinding(UnitSumAdapter.UnitSumHolder target,
      View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitSumAdapter.UnitSumHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
    target.name = null;
  }
}
