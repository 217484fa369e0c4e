/*
 * Shows relationship properties as read-only rows, each with a name and a value. There is a single
 * view type, so every row inflates the same relationship item layout with its matching holder.
 * update replaces the list and redraws every row, and a null list counts as empty.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.BasePropertyViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.RelationshipPropertyViewHolder;

import java.util.List;

public class RelationshipPropertiesAdapter extends RecyclerView.Adapter<BasePropertyViewHolder> {

    /**
     * Set only through update and held by reference, so changes to the caller's list appear only
     * after a new notify.
     */
    public List<EntityProperty> properties;

    public final void bindRelationshipName(BasePropertyViewHolder holder, EntityProperty property) {
        holder.tvName.setText(property.getName());
    }

    public final void bindRelationshipValue(RelationshipPropertyViewHolder holder, EntityProperty property) {
        // The value is shown as stored, with no formatting or required-field marking.
        holder.tvValue.setText(property.getValue());
    }

    public final View inflateRelationshipItem(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }

    public void update(List<EntityProperty> data) {
        properties = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BasePropertyViewHolder holder, int position) {
        EntityProperty property = properties.get(position);

        bindRelationshipName(holder, property);
        // The cast holds because onCreateViewHolder only ever creates
        // RelationshipPropertyViewHolder.
        bindRelationshipValue((RelationshipPropertyViewHolder) holder, property);
    }

    @NonNull
    @Override
    public BasePropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since this adapter defines no view types of its own.
        View relationshipItemView = inflateRelationshipItem(parent, R.layout.item_relationship_property);
        return new RelationshipPropertyViewHolder(relationshipItemView);
    }
}
