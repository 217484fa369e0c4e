/*
 * Connects an OrdersHolder to the views of its row and later lets go of them. The constructor
 * finds each view by resource id inside source and writes it into the matching public field of the
 * holder. The unbind method reverses this by setting each of those fields to null. Each call is
 * meant to run once, constructor first, because a second unbind throws.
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

public class OrdersHolder_ViewBinding implements Unbinder {
  public OrdersHolder target;

  @UiThread
  public OrdersHolder_ViewBinding(OrdersHolder target, View source) {
    this.target = target;

    // Each required lookup throws if source holds no view with that id or if the view has the
    // wrong class, and the quoted field text names the field in that error.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'orderInfo'", TextView.class);
    // Unlike the other lookups, action is fetched with no class check, so any view type with the
    // btn_action id is accepted.
    target.action = Utils.findRequiredView(source, R.id.btn_action, "field 'action'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.companyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'companyNameAndAddress'", TextView.class);
    target.sumInfo = Utils.findRequiredViewAsType(source, R.id.rv_sum_info_recycler, "field 'sumInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the exception above
    // instead of nulling the fields twice.
    this.target = null;

    target.ivType = null;
    target.orderInfo = null;
    target.action = null;
    target.status = null;
    target.tvForm = null;
    target.companyNameAndAddress = null;
    target.sumInfo = null;
  }
}
