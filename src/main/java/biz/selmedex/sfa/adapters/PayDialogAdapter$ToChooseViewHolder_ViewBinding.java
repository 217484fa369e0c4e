/*
 * Looks up the row's priority bar and two invoice text views in an inflated item view, stores them
 * on a PayDialogAdapter.ToChooseViewHolder, and clears them again on unbind. Every lookup is
 * required, so a layout that lacks one of these ids fails in the constructor rather than later
 * during binding.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayDialogAdapter$ToChooseViewHolder_ViewBinding implements Unbinder {
  public PayDialogAdapter.ToChooseViewHolder target;

  @UiThread
  public PayDialogAdapter$ToChooseViewHolder_ViewBinding(PayDialogAdapter.ToChooseViewHolder target,
      View source) {
    this.target = target;

    target.vPriority = Utils.findRequiredView(source, R.id.v_priority, "field 'vPriority'");
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogAdapter.ToChooseViewHolder target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPriority = null;
    target.tvInvoiceInfo = null;
    target.tvInvoiceAmount = null;
  }
}
