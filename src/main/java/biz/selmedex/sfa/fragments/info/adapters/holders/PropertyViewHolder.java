/*
 * Holds the name and value text views of a property row, taken from tv_name and tv_value; tv_name
 * is the same id PositionReadyViewHolder binds.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class PropertyViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_value)
    public TextView tvValue;

    public PropertyViewHolder(View itemView) {
        super(itemView);
    }


}
