/*
 * Binds an order row from an OrderAdapterModel, which supplies the icon resources, texts and the
 * action button's visibility. A row click goes to onItemClick and the action button to
 * onActionClick. The order info, payment form, sums and status are then copied in, and the address
 * line is shown only when present.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;

import butterknife.BindView;

public class OrdersHolder extends BaseInvoiceHolder {

    @BindView(R.id.iv_type)
    public CircleIconView ivType;
    @BindView(R.id.tv_order_info)
    public TextView orderInfo;
    @BindView(R.id.tv_form)
    public TextView tvForm;
    /**
     * Bound from ID rv_sum_info_recycler but typed as TextView, since bind only calls setText on
     * it with getOrderSums.
     */
    @BindView(R.id.rv_sum_info_recycler)
    public TextView sumInfo;
    @BindView(R.id.tv_company_name_and_address)
    public TextView companyNameAndAddress;
    @BindView(R.id.status)
    public TextView status;
    /**
     * Typed as a plain View because only a click listener and visibility are applied to it.
     */
    @BindView(R.id.btn_action)
    public View action;

    public OrdersHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
        OrderAdapterModel orderAdapterModel = (OrderAdapterModel) adapterModel;
        // Both listeners are reassigned on each bind, so a recycled row forwards its current
        // model.
        itemView.setOnClickListener(v -> onItemClick.onClick(orderAdapterModel));
        action.setOnClickListener(v -> onActionClick.onClick(orderAdapterModel));
        setIcon(ivType, orderAdapterModel.getIconResId(), orderAdapterModel.getIconColorResId());
        orderInfo.setText(orderAdapterModel.getOrderInfo());
        tvForm.setText(orderAdapterModel.getPaymentForm());
        sumInfo.setText(orderAdapterModel.getOrderSums());
        status.setText(orderAdapterModel.getStatus());
        // The value must be one of View.VISIBLE, INVISIBLE or GONE; the listener stays attached
        // even when the button is hidden.
        action.setVisibility(orderAdapterModel.getActionVisibility());
        // Both branches set visibility, so a recycled row does not keep an earlier address; null
        // or "" collapses the line with GONE.
        if (!TextUtils.isEmpty(orderAdapterModel.getAddress())) {
            companyNameAndAddress.setText(orderAdapterModel.getAddress());
            companyNameAndAddress.setVisibility(View.VISIBLE);
        } else {
            companyNameAndAddress.setVisibility(View.GONE);
        }
    }
}
