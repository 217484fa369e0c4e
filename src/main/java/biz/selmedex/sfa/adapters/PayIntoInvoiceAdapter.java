/*
 * Shows a list of PayIntoInvoiceModel entries, one text row each, through the createHolder and
 * bindHolder overrides of AbstractRecyclerViewAdapter, whose getData supplies the entries.
 */
package biz.selmedex.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.models.PayIntoInvoiceModel;

import butterknife.BindView;

import java.util.List;

public class PayIntoInvoiceAdapter extends AbstractRecyclerViewAdapter<PayIntoInvoiceModel> {

    public PayIntoInvoiceAdapter(List<PayIntoInvoiceModel> data) {
        super(data);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        PayHolder payHolder = (PayHolder) holder;
        // Reads getData() at bind time, so the row shows whatever entry the list holds at that
        // position when it is bound.
        payHolder.pay.setText(getData().get(position).getSum());
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored, so every holder is a PayHolder
        // and the cast in bindHolder holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_pay_into_invoice, parent, false);
        return new PayHolder(view);
    }

    public class PayHolder extends BaseViewHolder {

        @BindView(R.id.pay)
        public TextView pay;

        public PayHolder(View itemView) {
            super(itemView);
        }
    }
}
