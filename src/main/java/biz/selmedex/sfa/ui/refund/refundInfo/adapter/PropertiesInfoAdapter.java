/*
 * RecyclerView adapter that shows a list of entity properties as read-only name/value rows.
 * getItemViewType turns each property's entity data type, and for type 0 its value lookup, into a
 * variant from 0 to 6. onCreateViewHolder inflates the same row layout for every variant.
 * onBindViewHolder writes the name, adding a trailing " *" when the property is required, then
 * bindByType picks the value binder for the holder's variant. Variants 0, 1, 2 and 4 show the raw
 * value, 3 shows a formatted date, and 5 and 6 show a dash when their text is empty.
 */
package biz.selmedex.sfa.ui.refund.refundInfo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.BasePropertyViewHolder;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PropertiesInfoAdapter extends RecyclerView.Adapter<BasePropertyViewHolder> {

    /**
     * Read on every count, type and bind call; a null list gives zero rows, but getItemViewType
     * and onBindViewHolder index it directly.
     */
    public List<EntityProperty> properties;

    public PropertiesInfoAdapter(List<EntityProperty> properties) {
        this.properties = properties;
    }

    @Override
    public BasePropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every variant uses this one layout and holder class, so the PropertyInfoViewHolder casts
        // in bindByType hold for all holders made here.
        View view = inflateItem(parent, R.layout.item_property_info);
        return new PropertyInfoViewHolder(view);
    }

    public final void bindName(BasePropertyViewHolder holder, EntityProperty data) {
        if (data.isRequired()) {
            holder.tvName.setText(appendRequiredMark(data.getName()));
        } else {
            holder.tvName.setText(data.getName());
        }
    }

    @Override
    public void onBindViewHolder(BasePropertyViewHolder holder, int position) {
        EntityProperty data = properties.get(position);
        bindName(holder, data);
        // This is the value getItemViewType returned for this position, so the value binder always
        // matches the property's data type.
        int type = holder.getItemViewType();
        bindByType(holder, data, type);
    }

    public final void bindByType(BasePropertyViewHolder holder, EntityProperty data, int type) {
        switch (type) {
            case 0:
                bindDefaultValue((PropertyInfoViewHolder) holder, data);
                break;

            case 1:
                bindValueCode((PropertyInfoViewHolder) holder, data);
                break;

            case 2:
                bindValueText((PropertyInfoViewHolder) holder, data);
                break;

            case 3:
                bindDateValue((PropertyInfoViewHolder) holder, data);
                break;

            case 4:
                bindPlainValue((PropertyInfoViewHolder) holder, data);
                break;

            case 5:
                bindContactValue((PropertyInfoViewHolder) holder, data);
                break;

            case 6:
                bindValueOrDash((PropertyInfoViewHolder) holder, data);
                break;
        }
    }

    public final void bindDefaultValue(PropertyInfoViewHolder holder, EntityProperty data) {
        holder.tvValue.setText(data.getValue());
    }

    public final void bindValueCode(PropertyInfoViewHolder holder, EntityProperty data) {
        holder.tvValue.setText(data.getValue());
    }

    public final void bindValueText(PropertyInfoViewHolder holder, EntityProperty data) {
        holder.tvValue.setText(data.getValue());
    }

    public final void bindDateValue(PropertyInfoViewHolder holder, EntityProperty data) {
        // A null or empty value shows the "__.__.____" mask and is never passed to formatDate.
        if (data.getValue() == null || data.getValue().isEmpty()) {
            holder.tvValue.setText("__.__.____");
        } else {
            String date = formatDate(data.getValue());
            holder.tvValue.setText(date);
        }
    }

    public final void bindPlainValue(PropertyInfoViewHolder holder, EntityProperty data) {
        holder.tvValue.setText(data.getValue());
    }

    public final void bindContactValue(PropertyInfoViewHolder holder, EntityProperty data) {
        if (!TextUtils.isEmpty(data.getContactShowValue())) {
            holder.tvValue.setText(data.getContactShowValue());
        } else {
            holder.tvValue.setText("-");
        }
    }

    public final void bindValueOrDash(PropertyInfoViewHolder holder, EntityProperty data) {
        if (!TextUtils.isEmpty(data.getValue())) {
            holder.tvValue.setText(data.getValue());
        } else {
            holder.tvValue.setText("-");
        }
    }

    /**
     * Parses the ISO 8601 text into epoch millis and reads the fields in the device's default time
     * zone, so a value near midnight may show a different day than it was stored with.
     * Calendar.MONTH is zero-based, hence the +1. The fields are not zero-padded: day 5 with
     * Calendar.MONTH 2 gives "5.3." followed by the year.
     */
    public final String formatDate(String value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.fromIso8601ToTimestamp(value));
        return String.format(Locale.getDefault(), "%d.%d.%d",
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR));
    }

    @Override
    public int getItemCount() {
        // Guards only the count; with a null list RecyclerView asks for no positions, so the other
        // methods are not reached.
        return properties == null ? 0 : properties.size();
    }

    // Maps the entity data type to the binding variant used in bindByType
    @Override
    public int getItemViewType(int position) {
        EntityProperty data = properties.get(position);
        // Example: entity data type 2 gives variant 3, which bindByType sends to bindDateValue.
        // Data type 3 gives variant 1, and any unlisted type falls back to 0.
        switch (data.getEntityDataType()) {
            case 0:
                // A non-null lookup replaces variant 0 with 5 or 6. A null lookup keeps 0 and
                // shows the raw value.
                if (data.getValueLookup() != null) return lookupViewType(data);
                else return 0;

            case 1:
                return 2;

            case 2:
                return 3;

            case 3:
                return 1;

            case 4:
                return 4;
        }
        return 0;
    }

    /**
     * Call this only with a non-null lookup: the switch unboxes it. Lookup 0 gives 5, which shows
     * the contact display value, 1 gives 6, which shows the value or a dash, and any other lookup
     * gives 0.
     */
    public final int lookupViewType(EntityProperty data) {
        switch (data.getValueLookup()) {
            case 0:
                return 5;

            case 1:
                return 6;
        }
        return 0;
    }

    public static String appendRequiredMark(String name) {
        // "Name" becomes "Name *"; a null name becomes "null *".
        return String.format("%s %s", name, "*");
    }

    public final View inflateItem(ViewGroup parent, int itemLayout) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies its layout params.
        return LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
    }
}
