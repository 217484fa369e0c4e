/*
 * Finds invoice_name in a row view and assigns it to an InvoiceViewHolder's invoiceName, then
 * nulls that field again on unbind.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceViewHolder_ViewBinding implements Unbinder {
  public InvoiceViewHolder target;

  @UiThread
  public InvoiceViewHolder_ViewBinding(InvoiceViewHolder target, View source) {
    this.target = target;

    target.invoiceName = Utils.findRequiredViewAsType(source, R.id.invoice_name, "field 'invoiceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceViewHolder target = this.target;
    // Throws on a repeated unbind. target is cleared before the field, so the holder is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceName = null;
  }
}
