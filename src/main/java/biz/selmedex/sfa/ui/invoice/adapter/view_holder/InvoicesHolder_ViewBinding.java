/*
 * ButterKnife binding for InvoicesHolder: it resolves ten required views by ID into the holder's
 * fields, each with its declared type, and unbind nulls all of them and the target.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoicesHolder_ViewBinding implements Unbinder {
  public InvoicesHolder target;

  @UiThread
  public InvoicesHolder_ViewBinding(InvoicesHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is absent or of another type, so the invoice row layout must
    // contain all ten IDs.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The ID tv_debt maps to the field debt, which bindSumsInfo shows or hides by the debts text.
    target.debt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'debt'", TextView.class);
    target.tvCompanyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'tvCompanyNameAndAddress'", TextView.class);
    // Bound as Button because bindPayButton uses setEnabled and setTextColor and bind attaches the
    // pay click listener.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    target.listSumsInfo = Utils.findRequiredViewAsType(source, R.id.list_sums_info, "field 'listSumsInfo'", TextView.class);
    target.listDebtsInfo = Utils.findRequiredViewAsType(source, R.id.list_debts_info, "field 'listDebtsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy allows clearing after the target is nulled; a second unbind throws
    // IllegalStateException.
    InvoicesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvOrderInfo = null;
    target.tvEndDate = null;
    target.tvForm = null;
    target.status = null;
    target.debt = null;
    target.tvCompanyNameAndAddress = null;
    target.btnAction = null;
    target.listSumsInfo = null;
    target.listDebtsInfo = null;
  }
}
