/*
 * Holds the views of one order-sum row. It exposes the value and currency TextViews, which
 * ButterKnife fills by id from the inflated row through BindView.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class SumBottomViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_order_sum_value)
    public TextView tvSumVal;
    @BindView(R.id.tv_order_sum_currency)
    public TextView tvSumCur;

    public SumBottomViewHolder(View itemView) {
        super(itemView);
    }

}
