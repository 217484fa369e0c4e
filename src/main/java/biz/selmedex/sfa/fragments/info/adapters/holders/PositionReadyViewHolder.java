/*
 * Holds the views of one ready position row. These are the name, quantity, price, unit and sum,
 * the delta and currency labels for them, a difference field, and a comment text inside its own
 * container. Each field is filled from the matching id in the row layout.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class PositionReadyViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_quantity)
    public TextView tvQuantity;

    @BindView(R.id.tv_quantity_delta)
    public TextView tvQuantityDelta;

    @BindView(R.id.tv_price)
    public TextView tvPrice;

    @BindView(R.id.tv_price_delta)
    public TextView tvPriceDelta;

    @BindView(R.id.tv_unit)
    public TextView tvUnit;

    @BindView(R.id.tv_price_currency)
    public TextView tvPriceCurrency;

    @BindView(R.id.tv_sum)
    public TextView tvSum;

    @BindView(R.id.tv_sum_delta)
    public TextView tvSumDelta;

    @BindView(R.id.tv_sum_currency)
    public TextView tvSumCurrency;

    @BindView(R.id.tv_difference)
    public TextView tvDifference;

    /**
     * The only field typed as ViewGroup rather than TextView: it wraps the comment text below, so
     * the whole comment block is reachable separately from its text.
     */
    @BindView(R.id.comment_container)
    public ViewGroup commentContainer;

    @BindView(R.id.comment)
    public TextView comment;

    public PositionReadyViewHolder(View itemView) {
        super(itemView);
    }


}
