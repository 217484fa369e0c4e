/*
 * Shows name and value pairs for an entity's properties. How the value is shown depends on its
 * data type code: 2 as a date, 4 as yes or no, and any other code as raw text.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.fragments.info.adapters.holders.PropertyViewHolder;

import java.util.List;

public class PropertiesAdapter extends RecyclerView.Adapter<PropertyViewHolder> {

    /**
     * A null list counts as empty.
     */
    public List<EntityProperty> properties;
    /**
     * Used to resolve the yes and no strings for boolean values.
     */
    public Context context;

    public PropertiesAdapter(Context context, List<EntityProperty> properties) {
        this.context = context;
        this.properties = properties;
    }

    @Override
    public PropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View invoiceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property, parent, false);
        return new PropertyViewHolder(invoiceView);
    }

    @Override
    public void onBindViewHolder(PropertyViewHolder holder, int position) {
        EntityProperty property = properties.get(position);
        holder.tvName.setText(property.getName());
        bindValue(holder, property);
    }

    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }

    public final void bindValue(PropertyViewHolder holder, EntityProperty property) {
        if (property.getEntityDataType() == 2) { // DATE
            // The value must be a decimal long; a null or non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            holder.tvValue.setText(Utils.longToDateString(Long.parseLong(property.getValue())));
        } else if (property.getEntityDataType() == 4) { // BOOL
            // Only "true", in any letter case, shows yes; any other text, or null, shows no.
            if (Boolean.parseBoolean(property.getValue())) {
                holder.tvValue.setText(context.getText(R.string.yes));
            } else {
                holder.tvValue.setText(context.getText(R.string.no));
            }
        } else {
            // Other type codes show the stored string unchanged.
            holder.tvValue.setText(property.getValue());
        }
    }

}
