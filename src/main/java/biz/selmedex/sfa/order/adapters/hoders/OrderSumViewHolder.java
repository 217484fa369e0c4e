/*
 * Holds the four TextViews of one order sum row; OrderSumViewHolder_ViewBinding assigns them by
 * id, and OrderSumAdapter fills them with a label and up to three values.
 */
package biz.selmedex.sfa.order.adapters.hoders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class OrderSumViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_curr_iso_code)
    public TextView tvIsoCode;
    @BindView(R.id.tv_f1_sum)
    public TextView tvSumF1;
    @BindView(R.id.tv_f2_sum)
    public TextView tvSumF2;
    /**
     * OrderSumAdapter shows or hides this view on each bind, according to its showThirdSum flag.
     */
    @BindView(R.id.tv_f3_sum)
    public TextView tvSumF3;

    
    public OrderSumViewHolder(View itemView) {
        super(itemView);
    }

}
