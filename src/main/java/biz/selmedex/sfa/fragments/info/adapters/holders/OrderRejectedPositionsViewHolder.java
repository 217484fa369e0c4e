/*
 * Holds the six text views of a rejected order position row: product name, article, count, base
 * price, new price and rejected price history. Each field is filled from the matching tv_product_
 * id in the row layout.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class OrderRejectedPositionsViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_product_article)
    public TextView tvProductArticle;
    @BindView(R.id.tv_product_count)
    public TextView tvProductCount;
    @BindView(R.id.tv_product_base_price)
    public TextView tvProductBasePrice;
    @BindView(R.id.tv_product_new_price)
    public TextView tvProductNewPrice;
    @BindView(R.id.tv_product_rejected_price_history)
    public TextView tvProductRejectedPriceHistory;

    public OrderRejectedPositionsViewHolder(View itemView) {
        super(itemView);
    }
}
