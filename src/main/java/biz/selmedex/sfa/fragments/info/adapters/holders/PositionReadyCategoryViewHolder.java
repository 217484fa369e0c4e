/*
 * Holds the category heading text view of a ready-positions list, taken from tv_category in the
 * row layout.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class PositionReadyCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_category)
    public TextView tvCategory;

    public PositionReadyCategoryViewHolder(View itemView) {
        super(itemView);
    }
}
