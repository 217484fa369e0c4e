/*
 * Looks up tv_name and tv_value in a row view and assigns them to a PropertyViewHolder, then nulls
 * both fields on unbind.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PropertyViewHolder_ViewBinding implements Unbinder {
  public PropertyViewHolder target;

  @UiThread
  public PropertyViewHolder_ViewBinding(PropertyViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so if tv_name is missing the throw leaves tvValue unset as well.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyViewHolder target = this.target;
    // Throws if called again after the bindings were cleared, since target is nulled before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
