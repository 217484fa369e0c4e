/*
 * Fills one refund row from a RefundAdapterModel: an icon, the refund info, a sums line, the
 * payment form, the status, an action button and an optional address. Tapping the row calls the
 * item-click callback, and tapping the button calls the action callback. Each callback gets the
 * same model. The button's visibility comes straight from the model.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel;

import butterknife.BindView;

public class RefundHolder extends BaseInvoiceHolder {
  @BindView(R.id.iv_type)
  public CircleIconView ivType;
  @BindView(R.id.tv_refund_info)
  public TextView tvRefundInfo;
  @BindView(R.id.status)
  public TextView tvStatus;
  @BindView(R.id.tv_form)
  public TextView tvForm;
  @BindView(R.id.rv_sums_info)
  public TextView rvSumsInfo;
  @BindView(R.id.btn_action)
  public Button btnAction;
  @BindView(R.id.tv_company_name_and_address)
  public TextView tvCompanyNameAndAddress;

  public RefundHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(AdapterModel adapterModel,
                   OnItemClick onItemClick,
                   OnActionClick onActionClick) {
    // Any other model type makes this cast throw ClassCastException, so the adapter must send this
    // holder only refund models.
    RefundAdapterModel refundModel = (RefundAdapterModel) adapterModel;
    itemView.setOnClickListener(v -> onItemClick.onClick(refundModel));
    // Both listeners get the same model object, so a caller can tell a row tap from a button tap
    // only by which callback runs.
    btnAction.setOnClickListener(v -> onActionClick.onClick(refundModel));

    setIcon(ivType, refundModel.getIconResId(), refundModel.getIconColorResId());
    rvSumsInfo.setText(refundModel.getSumInfo());
    tvForm.setText(refundModel.getPaymentForm());
    tvStatus.setText(refundModel.getStatus());
    tvRefundInfo.setText(refundModel.getRefundInfo());
    // The model's value goes to setVisibility as is, so it must be View.VISIBLE, View.INVISIBLE or
    // View.GONE.
    btnAction.setVisibility(refundModel.getActionButtonVisibility());
    // An address that is null or empty hides the line. Both branches set visibility, so a rebound
    // holder does not keep the previous row's state.
    if (!TextUtils.isEmpty(refundModel.getAddress())) {
      tvCompanyNameAndAddress.setText(refundModel.getAddress());
      tvCompanyNameAndAddress.setVisibility(View.VISIBLE);
    } else {
      tvCompanyNameAndAddress.setVisibility(View.GONE);
    }
  }
}
