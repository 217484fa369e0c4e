/*
 * Holds one row's views for a store-check info list: a name and four value text views.
 * ButterKnife's BindView annotations look them up by id in the row view, and whoever binds the row
 * fills them.
 */
package biz.selmedex.sfa.useCases.storeCheck.info;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class StoreCheckInfoHolder extends BaseViewHolder {

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.first_value)
    public TextView firstValue;

    @BindView(R.id.second_value)
    public TextView secondValue;

    @BindView(R.id.third_value)
    public TextView thirdValue;

    @BindView(R.id.fourth_value)
    public TextView fourthValue;

    public StoreCheckInfoHolder(View itemView) {
        super(itemView);
    }
}
