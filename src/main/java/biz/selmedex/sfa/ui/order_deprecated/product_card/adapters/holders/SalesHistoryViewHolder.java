/*
 * Holds the views of one sales history row: the container that receives the row background and the
 * slide-in animation, the date and weekday labels, and the four count cells. The @BindView ids tie
 * each field to the inflated item layout.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class SalesHistoryViewHolder extends BaseViewHolder{


    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.tv_day_of_week)
    public TextView tvDayOfWeek;

    @BindView(R.id.tv_remains)
    public TextView tvRemains;

    @BindView(R.id.tv_order)
    public TextView tvOrder;

    @BindView(R.id.tv_shipped)
    public TextView tvShipped;

    @BindView(R.id.tv_refund)
    public TextView tvRefund;


    public SalesHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
