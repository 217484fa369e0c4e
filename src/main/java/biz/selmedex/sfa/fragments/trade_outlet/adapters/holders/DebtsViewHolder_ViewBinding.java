/*
 * Binds a DebtsViewHolder to its row view. The constructor looks up each view by id and stores it
 * in the holder, and unbind clears those fields again. These must run in that order, once each,
 * because a second unbind throws.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DebtsViewHolder_ViewBinding implements Unbinder {
  public DebtsViewHolder target;

  @UiThread
  public DebtsViewHolder_ViewBinding(DebtsViewHolder target, View source) {
    this.target = target;

    // The three text lookups throw an exception naming the field if the id is absent or the view
    // is not a TextView. The divider may be any View, but it must exist.
    target.tvCurrencyIso = Utils.findRequiredViewAsType(source, R.id.tv_currency_iso, "field 'tvCurrencyIso'", TextView.class);
    target.tvGeneralDebt = Utils.findRequiredViewAsType(source, R.id.tv_general_debt, "field 'tvGeneralDebt'", TextView.class);
    target.tvDelayDebt = Utils.findRequiredViewAsType(source, R.id.tv_delay_debt, "field 'tvDelayDebt'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtsViewHolder target = this.target;
    // Nulling target before the fields makes any repeat call fail here instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrencyIso = null;
    target.tvGeneralDebt = null;
    target.tvDelayDebt = null;
    target.vDivider = null;
  }
}
