/*
 * Holds sum, payment form and currency text views for a sum and debt row. bind writes nothing to
 * them and attaches no listeners, so they keep whatever the inflated layout shows.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;

import butterknife.BindView;

public class InvoiceSumDebtHolder extends BaseInvoiceHolder {

    @BindView(R.id.tv_sum)
    public TextView tvSum;
    @BindView(R.id.tv_form)
    public TextView tvForm;
    @BindView(R.id.tv_currency_iso)
    public TextView tvCurrencyIso;

    public InvoiceSumDebtHolder(View rootView) {
        super(rootView);
    }

    /**
     * Neither the model nor the callbacks are read, so no cast happens and any model type is
     * accepted.
     */
    @Override
    public void bind(AdapterModel adapterModel, OnItemClick onItemClick, OnActionClick onActionClick) {
    }
}
