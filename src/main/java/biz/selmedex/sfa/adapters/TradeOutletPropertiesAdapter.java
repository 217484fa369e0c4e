/*
 * Shows entity properties as name and value pairs, one row each, inflated from
 * item_trade_outlet_property. bindHolder reads the property at the given position from data and
 * writes both texts as returned.
 */
package biz.selmedex.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.EntityProperty;

import butterknife.BindView;

import java.util.List;

public class TradeOutletPropertiesAdapter extends AbstractRecyclerViewAdapter<EntityProperty>{

    public class PropertyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_value)
        public TextView tvValue;

        public PropertyViewHolder(View view) {
            super(view);
        }
    }

    public TradeOutletPropertiesAdapter(List<EntityProperty> items) {
        super(items);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_trade_outlet_property, parent, false);

        return new PropertyViewHolder(rootView);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        EntityProperty property = data.get(position);
        // Holders made by createHolder are all PropertyViewHolder, so this cast holds unless a
        // holder from elsewhere is passed in.
        PropertyViewHolder propertyHolder = (PropertyViewHolder) holder;
        propertyHolder.tvName.setText(property.getName());
        propertyHolder.tvValue.setText(property.getValue());
    }
}
