/*
 * Row holder for one property: it adds the value TextView, bound by ButterKnife from tv_value, to
 * the name view that BasePropertyViewHolder holds.
 */
package biz.selmedex.sfa.ui.refund.refundInfo.adapter;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.BasePropertyViewHolder;

import butterknife.BindView;

public class PropertyInfoViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.tv_value)
    public TextView tvValue;

    public PropertyInfoViewHolder(View itemView) {
        super(itemView);
    }
}
