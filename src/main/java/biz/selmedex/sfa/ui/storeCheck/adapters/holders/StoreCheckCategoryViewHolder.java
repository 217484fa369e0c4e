/*
 * Holder for a category header row in the store-check list: the container layout, a divider and
 * the category name text. It takes no listener, so it reports no counter changes.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class StoreCheckCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.rl_item_container)
    public LinearLayout item;
    @BindView(R.id.v_divider)
    public View vDivider;
    @BindView(R.id.category_name)
    public TextView categoryName;

    public StoreCheckCategoryViewHolder(View view) {
        super(view);
    }
}
