/*
 * Binds an invoice row from an InvoiceAdapterModel, which already supplies the texts, resource IDs
 * and flags; the holder only copies them into views. bind wires a row click to onItemClick and the
 * pay button to onActionClick. It then fills the icon, sums and debts, the date with an optional
 * color, the button state, the status, the order info and the address, each through a small final
 * helper.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;

import butterknife.BindView;

public class InvoicesHolder extends BaseInvoiceHolder {

    @BindView(R.id.iv_type)
    public CircleIconView ivType;
    @BindView(R.id.tv_order_info)
    public TextView tvOrderInfo;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_form)
    public TextView tvForm;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.tv_debt)
    public TextView debt;
    @BindView(R.id.tv_company_name_and_address)
    public TextView tvCompanyNameAndAddress;
    @BindView(R.id.btn_action)
    public Button btnAction;
    @BindView(R.id.list_sums_info)
    public TextView listSumsInfo;
    @BindView(R.id.list_debts_info)
    public TextView listDebtsInfo;

    public InvoicesHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
        // A model of any other type makes this cast throw.
        InvoiceAdapterModel invoiceAdapterModel = (InvoiceAdapterModel) adapterModel;
        // Both listeners are set again on each bind, so a recycled row reports the model it
        // currently shows.
        btnAction.setOnClickListener(v -> onActionClick.onClick(invoiceAdapterModel));
        itemView.setOnClickListener(v -> onItemClick.onClick(invoiceAdapterModel));
        setIcon(ivType, invoiceAdapterModel.getIconResId(), invoiceAdapterModel.getIconColorResId());
        bindSumsInfo(invoiceAdapterModel);
        bindDate(invoiceAdapterModel.getDate(), invoiceAdapterModel.getDateColorResId());
        bindPayButton(invoiceAdapterModel.isPayButtonEnabled(), invoiceAdapterModel.getPayButtonColorResId());
        bindStatus(invoiceAdapterModel.getStatus());
        tvOrderInfo.setText(invoiceAdapterModel.getOrderInfo());
        bindAddress(invoiceAdapterModel.getAddress());
    }

    /**
     * The debts text is always set, even when empty, so text from an earlier row does not remain;
     * only the separate debt label's visibility depends on it.
     */
    public final void bindSumsInfo(InvoiceAdapterModel invoiceAdapterModel) {
        tvForm.setText(invoiceAdapterModel.getPaymentForm());
        listSumsInfo.setText(invoiceAdapterModel.getSumsInfo());
        listDebtsInfo.setText(invoiceAdapterModel.getDebtsInfo());
        // Example: debts "" or null gives GONE, and "100" gives VISIBLE.
        debt.setVisibility(TextUtils.isEmpty(invoiceAdapterModel.getDebtsInfo()) ? View.GONE : View.VISIBLE);
    }

    public final void bindStatus(String invoiceStatusInfo) {
        status.setText(invoiceStatusInfo);
    }

    /**
     * A null or empty address hides the line with GONE; otherwise it is shown and made visible
     * again, which a recycled row needs.
     */
    public final void bindAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            tvCompanyNameAndAddress.setText(address);
            tvCompanyNameAndAddress.setVisibility(View.VISIBLE);
        } else {
            tvCompanyNameAndAddress.setVisibility(View.GONE);
        }
    }

    /**
     * A color resource of 0 means no color is given, and the text color is left as it was; any
     * other value must be a valid color resource.
     */
    public final void bindDate(String date, @ColorRes int dateColorResId) {
        tvEndDate.setText(date);
        if (dateColorResId != 0) {
            tvEndDate.setTextColor(ContextCompat.getColor(context, dateColorResId));
        }
    }

    /**
     * The button is enabled or disabled from the flag; colorTextId has no zero check, so it must
     * be a real color resource or ContextCompat.getColor throws Resources.NotFoundException.
     */
    public final void bindPayButton(boolean isPayButtonEnabled, @ColorRes int colorTextId) {
        btnAction.setEnabled(isPayButtonEnabled);
        btnAction.setTextColor(ContextCompat.getColor(context, colorTextId));
    }
}
