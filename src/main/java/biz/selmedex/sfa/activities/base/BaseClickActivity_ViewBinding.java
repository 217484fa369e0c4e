/*
 * Holds the BaseClickActivity it was created for; no views are bound at this level, so unbinding
 * only drops that reference. Subclass bindings chain to these constructors and to this unbind.
 */
package biz.selmedex.sfa.activities.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * BaseClickActivity binds no views of its own; subclasses' bindings extend this and release their
 * own views before calling unbind here.
 */
public class BaseClickActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  public BaseClickActivity target;

  @UiThread
  public BaseClickActivity_ViewBinding(BaseClickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseClickActivity_ViewBinding(BaseClickActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, as in every generated binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
