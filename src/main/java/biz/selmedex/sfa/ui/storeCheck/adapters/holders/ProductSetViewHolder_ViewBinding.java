/*
 * Binds ProductSetViewHolder.tvName to R.id.tv_name, failing if that view is missing or is not a
 * TextView, and clears it on unbind.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductSetViewHolder_ViewBinding implements Unbinder {
  public ProductSetViewHolder target;

  @UiThread
  public ProductSetViewHolder_ViewBinding(ProductSetViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a second call to unbind throws IllegalStateException.
    this.target = null;

    target.tvName = null;
  }
}
