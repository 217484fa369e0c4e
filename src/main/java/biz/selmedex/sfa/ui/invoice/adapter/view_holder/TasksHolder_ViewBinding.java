/*
 * Connects a TasksHolder to the six views of its row by resource id, and nulls those fields on
 * unbind. Each lookup throws if the id is missing or the view's class does not match. The unbind
 * method may run only once; a second call throws.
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

public class TasksHolder_ViewBinding implements Unbinder {
  public TasksHolder target;

  @UiThread
  public TasksHolder_ViewBinding(TasksHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvCompanyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'tvCompanyNameAndAddress'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    // btnAction is checked only as a TextView, so a Button or any other TextView subclass under
    // btn_action passes.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TasksHolder target = this.target;
    // Because target is nulled just after this check, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvTaskName = null;
    target.tvCompanyNameAndAddress = null;
    target.tvTaskTime = null;
    target.btnAction = null;
    target.status = null;
  }
}
