/*
 * Connects a PaymentHolder to the views of its row and later lets go of them. The constructor
 * looks up seven views by resource id in source, checks that each has the expected class, and
 * stores it in the holder's matching field. The unbind method nulls those same fields and throws
 * if it is called a second time.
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

public class PaymentHolder_ViewBinding implements Unbinder {
  public PaymentHolder target;

  @UiThread
  public PaymentHolder_ViewBinding(PaymentHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the quoted text names
    // the field in the error.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tvPaymentDate'", TextView.class);
    target.tvCompanyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'tvCompanyNameAndAddress'", TextView.class);
    target.tvFinalSum = Utils.findRequiredViewAsType(source, R.id.tv_final_sum, "field 'tvFinalSum'", TextView.class);
    target.tvFormName = Utils.findRequiredViewAsType(source, R.id.tv_form_name, "field 'tvFormName'", TextView.class);
    target.tvIsoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_iso_currency, "field 'tvIsoCurrency'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHolder target = this.target;
    // The target field is cleared first, so a repeated call fails here and does not run the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvPaymentDate = null;
    target.tvCompanyNameAndAddress = null;
    target.tvFinalSum = null;
    target.tvFormName = null;
    target.tvIsoCurrency = null;
    target.status = null;
  }
}
