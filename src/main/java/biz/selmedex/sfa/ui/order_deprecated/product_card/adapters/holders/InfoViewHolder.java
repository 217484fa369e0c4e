/*
 * Holds the two text views of one name/value row; the @BindView ids tie each field to a view in
 * the inflated row layout.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class InfoViewHolder extends BaseViewHolder{

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_value)
    public TextView tvValue;


    public InfoViewHolder(View itemView) {
        super(itemView);
    }

}
