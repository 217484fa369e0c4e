/*
 * Connects a StoreCheckHolder to its icon, title and address views by resource id, and nulls those
 * fields on unbind. A missing or wrongly typed view makes the constructor throw. A second unbind
 * throws.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreCheckHolder_ViewBinding implements Unbinder {
  public StoreCheckHolder target;

  @UiThread
  public StoreCheckHolder_ViewBinding(StoreCheckHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    // The title id comes from butterknife.R, matching the annotation on the holder field.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCheckHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail above and do no work.
    this.target = null;

    target.ivType = null;
    target.title = null;
    target.address = null;
  }
}
