/*
 * ButterKnife binding for InvoiceSumDebtHolder: the constructor resolves tv_sum, tv_form and
 * tv_currency_iso as required TextViews and stores them in the holder; unbind releases them and
 * the target.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceSumDebtHolder_ViewBinding implements Unbinder {
  public InvoiceSumDebtHolder target;

  @UiThread
  public InvoiceSumDebtHolder_ViewBinding(InvoiceSumDebtHolder target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or is not a TextView, so a layout used with this
    // holder must contain all three.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.tvCurrencyIso = Utils.findRequiredViewAsType(source, R.id.tv_currency_iso, "field 'tvCurrencyIso'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSumDebtHolder target = this.target;
    // The first unbind nulls the target, so calling it twice throws IllegalStateException instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.tvForm = null;
    target.tvCurrencyIso = null;
  }
}
