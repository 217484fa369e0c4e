/*
 * Binds the name label shared by all property holders and releases it on unbind. Each typed
 * binding here extends this class, binds its own views after this constructor has run, and calls
 * this unbind last.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BasePropertyViewHolder_ViewBinding implements Unbinder {
  public BasePropertyViewHolder target;

  @UiThread
  public BasePropertyViewHolder_ViewBinding(BasePropertyViewHolder target, View source) {
    this.target = target;

    // Throws if the item view has no TextView with this id, so every property layout must contain
    // tv_name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePropertyViewHolder target = this.target;
    // Because target is cleared below, a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
