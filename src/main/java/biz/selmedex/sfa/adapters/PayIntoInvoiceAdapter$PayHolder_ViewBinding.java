/*
 * Binds the single pay text view of a PayIntoInvoiceAdapter.PayHolder from its item view and
 * clears it on unbind. The lookup is required, so a layout without this id fails at construction.
 * Unbinding twice throws because the first call nulls target.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayIntoInvoiceAdapter$PayHolder_ViewBinding implements Unbinder {
  public PayIntoInvoiceAdapter.PayHolder target;

  @UiThread
  public PayIntoInvoiceAdapter$PayHolder_ViewBinding(PayIntoInvoiceAdapter.PayHolder target,
      View source) {
    this.target = target;

    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayIntoInvoiceAdapter.PayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay = null;
  }
}
