/*
 * ButterKnife binding for CategoryHolder: the constructor looks up tv_category in the source view
 * and stores it in the holder field; unbind clears that field and the target reference.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryHolder_ViewBinding implements Unbinder {
  public CategoryHolder target;

  @UiThread
  public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the ID is absent or the view is
    // not a TextView.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHolder target = this.target;
    // The target is nulled on the first call, so a second unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
