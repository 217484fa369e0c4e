/*
 * Fills one task row from a TaskAdapterModel: an icon, the task name, a time with an optional
 * colour, the status, an action button and an optional address. Tapping the row calls the
 * item-click callback and tapping the button calls the action callback, and both get the same
 * model. The button is shown only when the model says the task can be performed.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;

import butterknife.BindView;

public class TasksHolder extends BaseInvoiceHolder {

  @BindView(R.id.iv_type)
  public CircleIconView ivType;
  @BindView(R.id.tv_task_name)
  public TextView tvTaskName;
  @BindView(R.id.tv_company_name_and_address)
  public TextView tvCompanyNameAndAddress;
  @BindView(R.id.tv_task_time)
  public TextView tvTaskTime;
  @BindView(R.id.btn_action)
  public TextView btnAction;
  @BindView(R.id.status)
  public TextView status;

  public TasksHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(AdapterModel adapterModel,
                   OnItemClick onItemClick,
                   OnActionClick onActionClick) {
    TaskAdapterModel taskModel = (TaskAdapterModel) adapterModel;
    itemView.setOnClickListener(v -> onItemClick.onClick(taskModel));
    btnAction.setOnClickListener(v -> onActionClick.onClick(taskModel));

    // context is not declared in this class, so it must come from BaseInvoiceHolder. The name
    // fills the argument of the task_name string resource.
    tvTaskName.setText(context.getString(R.string.task_name, taskModel.getName()));
    setIcon(ivType, taskModel.getIconResId(), taskModel.getIconColorResId());
    tvTaskTime.setText(taskModel.getTime());
    // A colour resource id of 0 means the model has no colour, and then the text colour is left
    // untouched, so the view keeps whatever colour it had before.
    if (taskModel.getTimeColorResId() != 0) {
      tvTaskTime.setTextColor(ContextCompat.getColor(context, taskModel.getTimeColorResId()));
    }
    status.setText(taskModel.getStatus());
    // When canTaskPerform is false the button is GONE, not INVISIBLE, so it takes up no space in
    // the row.
    btnAction.setVisibility(taskModel.canTaskPerform() ? View.VISIBLE : View.GONE);
    // A null or empty address hides the line. Both branches set visibility, so a rebound holder
    // keeps no earlier state.
    if (!TextUtils.isEmpty(taskModel.getAddress())) {
      tvCompanyNameAndAddress.setText(taskModel.getAddress());
      tvCompanyNameAndAddress.setVisibility(View.VISIBLE);
    } else {
      tvCompanyNameAndAddress.setVisibility(View.GONE);
    }
  }
}
