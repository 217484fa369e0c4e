/*
 * Connects a RefundHolder to the views of its row and later lets go of them. The constructor finds
 * each view by id in source and assigns it, with a class check, to the matching holder field. The
 * unbind method nulls those fields, and a second call throws.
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

public class RefundHolder_ViewBinding implements Unbinder {
  public RefundHolder target;

  @UiThread
  public RefundHolder_ViewBinding(RefundHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
    // The view with id status is stored in the field tvStatus, so that id and that field name must
    // be kept in step.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvStatus'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.rvSumsInfo = Utils.findRequiredViewAsType(source, R.id.rv_sums_info, "field 'rvSumsInfo'", TextView.class);
    // The btn_action view must be a Button here, or the lookup throws.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    target.tvCompanyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'tvCompanyNameAndAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundHolder target = this.target;
    // Clearing target first means a repeated unbind fails here and does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvRefundInfo = null;
    target.tvStatus = null;
    target.tvForm = null;
    target.rvSumsInfo = null;
    target.btnAction = null;
    target.tvCompanyNameAndAddress = null;
  }
}
