/*
 * Connects the name, rank and first mobile views of a TradeOutletContactsAdapter.ContactViewHolder
 * to a row's views by id, and unbind nulls them again. Each lookup throws when its id is absent or
 * the view is not a TextView, and unbind may run only once.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TradeOutletContactsAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public TradeOutletContactsAdapter.ContactViewHolder target;

  @UiThread
  public TradeOutletContactsAdapter$ContactViewHolder_ViewBinding(
      TradeOutletContactsAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'rank'", TextView.class);
    target.mobile1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile_1, "field 'mobile1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutletContactsAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.name = null;
    target.rank = null;
    target.mobile1 = null;
  }
}
