/*
 * Holds the container, divider and name views of a category row in the product list.
 * CategoryViewHolder_ViewBinding assigns these fields from the row view and nulls them again on
 * unbind.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class CategoryViewHolder extends BaseViewHolder {
    @BindView(R.id.rl_item_container)
    public LinearLayout item;
    @BindView(R.id.v_divider)
    public View vDivider;
    @BindView(R.id.category_name)
    public TextView categoryName;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
