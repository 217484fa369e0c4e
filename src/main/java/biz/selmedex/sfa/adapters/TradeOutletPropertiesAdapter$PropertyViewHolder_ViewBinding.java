/*
 * Looks up the name and value TextViews of a TradeOutletPropertiesAdapter.PropertyViewHolder in a
 * row by id and stores them on the holder; unbind clears them. A missing id, or a view that is not
 * a TextView, makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TradeOutletPropertiesAdapter$PropertyViewHolder_ViewBinding implements Unbinder {
  public TradeOutletPropertiesAdapter.PropertyViewHolder target;

  @UiThread
  public TradeOutletPropertiesAdapter$PropertyViewHolder_ViewBinding(
      TradeOutletPropertiesAdapter.PropertyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutletPropertiesAdapter.PropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check above relies on target being nulled before the fields.
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
