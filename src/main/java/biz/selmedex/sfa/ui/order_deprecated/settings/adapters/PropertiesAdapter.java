/*
 * Shows a list of entity properties as rows of seven kinds, each with a name and an editable or
 * selectable value. getItemViewType maps each property's data type, and for text its lookup kind,
 * to a view type. onCreateViewHolder picks the layout and holder for that type and passes it the
 * value listener, or the calendar listener for dates. onBindViewHolder writes the name, with " *"
 * for required properties, then calls the bind method for the holder's type. The submitted flag
 * makes required rows with an empty value turn red. Each bind method first resets colours because
 * holders are recycled between rows.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnCalendarClickListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.BasePropertyViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.PropertyTypeBooleanViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.PropertyTypeDateTimeViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.PropertyTypeDoubleViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.PropertyTypeIntegerViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.PropertyTypeStringViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.PropertyTypeTextViewHolder;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PropertiesAdapter extends RecyclerView.Adapter<BasePropertyViewHolder> {

    public final Context context;
    public final OnPropertyValueChangeListener valueChangeListener;
    public final OnCalendarClickListener calendarClickListener;

    /**
     * Null until update is first called; getItemCount treats null as an empty list.
     */
    public List<EntityProperty> properties;

    /**
     * When true, required properties with an empty value are drawn in red; setSubmitted does not
     * notify, so rows on screen change only when they are next bound.
     */
    public boolean submitted;

    public PropertiesAdapter(Context context, OnPropertyValueChangeListener valueChangeListener, OnCalendarClickListener calendarClickListener) {
        this.context = context;
        this.valueChangeListener = valueChangeListener;
        this.calendarClickListener = calendarClickListener;
    }

    /**
     * For example, "Phone" becomes "Phone *".
     */
    public static String appendRequiredMark(String name) {
        return name + " *";
    }

    public final void bindName(BasePropertyViewHolder holder, EntityProperty property) {
        if (property.isRequired()) holder.tvName.setText(appendRequiredMark(property.getName()));
        else holder.tvName.setText(property.getName());
    }

    public final void bindBooleanValue(PropertyTypeBooleanViewHolder holder, EntityProperty property) {
        // parseBoolean gives true only for "true" in any letter case, so a null, empty or other
        // value shows unchecked.
        holder.chbValue.setChecked(Boolean.parseBoolean(property.getValue()));
    }

    public final void bindContactValue(PropertyTypeTextViewHolder holder, EntityProperty property) {
        // The shown text comes from getContactShowValue, but the red check below tests getValue,
        // so a row can show a contact and still turn red if the stored value is empty.
        if (!TextUtils.isEmpty(property.getContactShowValue())) {
            holder.tvValue.setText(property.getContactShowValue());
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_royal_blue_dark));
        } else {
            holder.tvValue.setText(context.getString(R.string.no_available_contacts));
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_main_text_color));
        }

        // Runs after the colour set above, so when it applies, red replaces the blue or default
        // colour.
        if (submitted && property.isRequired() && TextUtils.isEmpty(property.getValue()))
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_main_red));
    }

    public final void bindDateTimeValue(PropertyTypeDateTimeViewHolder holder, EntityProperty property) {
        // A stored value is parsed as ISO 8601 and shown through formatDate; an empty string
        // counts as no value here.
        if (property.getValue() != null && !property.getValue().isEmpty())
            holder.tvCalendar.setText(formatDate(property.getValue()));
        else {
            // A required date with no value shows tomorrow as a raw ISO 8601 string, not in the
            // day.month.year form. The property itself stays empty, so the submitted check below
            // still marks the row red.
            if (property.isRequired()) holder.tvCalendar.setText(DateUtils.fromTimestampToIso8601(DateUtils.getTomorrowDayInMillis()));
            else holder.tvCalendar.setText("__.__.____");
        }

        // The icon and text colour are reset on every bind because a recycled holder may still
        // carry the red look from a previous row.
        holder.ivIconCalendar.setBackground(context.getDrawable(R.drawable.ic_calendar_blue));
        holder.tvCalendar.setTextColor(ContextCompat.getColor(context, R.color.black_color_text));

        if (submitted && property.isRequired() && TextUtils.isEmpty(property.getValue())) {
            holder.ivIconCalendar.setBackground(context.getDrawable(R.drawable.ic_calendar_red));
            holder.tvCalendar.setTextColor(ContextCompat.getColor(context, R.color.color_main_red));
        }
    }

    public final void bindDoubleValue(PropertyTypeDoubleViewHolder holder, EntityProperty property) {
        // The tint is cleared first, so a recycled row that was red for an earlier property starts
        // plain.
        holder.etValue.getBackground().clearColorFilter();
        holder.etValue.setTextColor(ContextCompat.getColor(context, R.color.black_color_text));

        // SRC_ATOP paints red only over the background's visible pixels, so the field keeps its
        // shape and only changes colour.
        if (submitted && property.isRequired() && TextUtils.isEmpty(property.getValue()))
            holder.etValue.getBackground()
                          .setColorFilter(ContextCompat.getColor(context, R.color.color_main_red), PorterDuff.Mode.SRC_ATOP);

        holder.etValue.setText(property.getValue());
    }

    public final void bindIntegerValue(PropertyTypeIntegerViewHolder holder, EntityProperty property) {
        holder.etValue.getBackground().clearColorFilter();
        holder.etValue.setTextColor(ContextCompat.getColor(context, R.color.black_color_text));

        if (submitted && property.isRequired() && TextUtils.isEmpty(property.getValue()))
            holder.etValue.getBackground()
                          .setColorFilter(ContextCompat.getColor(context, R.color.color_main_red), PorterDuff.Mode.SRC_ATOP);

        holder.etValue.setText(property.getValue());
    }

    public final void bindPromotionValue(PropertyTypeTextViewHolder holder, EntityProperty property) {
        if (!TextUtils.isEmpty(property.getValue())) {
            holder.tvValue.setText(property.getValue());
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_royal_blue_dark));
        } else {
            holder.tvValue.setText(context.getString(R.string.select_promotion));
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_main_text_color));
        }

        if (submitted && property.isRequired() && TextUtils.isEmpty(property.getValue())) holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_main_red));
    }

    public final void bindStringValue(PropertyTypeStringViewHolder holder, EntityProperty property) {
        holder.etValue.getBackground().clearColorFilter();
        holder.etValue.setTextColor(ContextCompat.getColor(context, R.color.black_color_text));

        if (submitted && property.isRequired() && TextUtils.isEmpty(property.getValue()))
            holder.etValue.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.color_main_red), PorterDuff.Mode.SRC_ATOP);

        holder.etValue.setText(property.getValue());
    }

    /**
     * The numbers match getItemViewType, and each cast holds only because onCreateViewHolder built
     * that holder class for the same type. Any other type binds only the name.
     */
    public final void bindValue(BasePropertyViewHolder holder, EntityProperty property, int viewType) {
        switch (viewType) {
            case 0:
                bindStringValue((PropertyTypeStringViewHolder) holder, property);
                break;
            case 1:
                bindIntegerValue((PropertyTypeIntegerViewHolder) holder, property);
                break;
            case 2:
                bindDoubleValue((PropertyTypeDoubleViewHolder) holder, property);
                break;
            case 3:
                bindDateTimeValue((PropertyTypeDateTimeViewHolder) holder, property);
                break;
            case 4:
                bindBooleanValue((PropertyTypeBooleanViewHolder) holder, property);
                break;
            case 5:
                bindContactValue((PropertyTypeTextViewHolder) holder, property);
                break;
            case 6:
                bindPromotionValue((PropertyTypeTextViewHolder) holder, property);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }

    // View types: 0 string, 1 integer, 2 double, 3 date, 4 boolean, 5 contact, 6 promotion
    @Override
    public int getItemViewType(int position) {
        // Assumes update has set the list; with properties still null this throws, though
        // getItemCount returns 0 in that case.
        EntityProperty property = properties.get(position);

        switch (property.getEntityDataType()) {
            case 0:
                // The null test must come before lookupViewType, because switching on a null boxed
                // lookup value would throw. For example, data type 0 with lookup 1 gives view type
                // 6 (promotion), and with no lookup it gives 0 (string).
                if (property.getValueLookup() != null) return lookupViewType(property);
                return 0;
            // Data types and view types are not numbered alike: data type 1 maps to the double
            // row, 2 to the date row and 3 to the integer row.
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Uses the default time zone and locale, and numbers are not zero-padded; day 5 of the third
     * month gives "5.3." followed by the year.
     */
    public final String formatDate(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.fromIso8601ToTimestamp(date));

        return String.format(Locale.getDefault(),
                                    "%d.%d.%d",
                                    calendar.get(Calendar.DAY_OF_MONTH),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.YEAR));
    }

    public final View inflateItem(ViewGroup parent, int layout) {
        // Inflating against the parent without attaching lets the row get the parent's layout
        // params, while RecyclerView adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Lookup 0 selects the contact row and 1 the promotion row; any other lookup falls back to the
     * plain string row.
     */
    public final int lookupViewType(EntityProperty property) {
        switch (property.getValueLookup()) {
            case 0:
                return 5;
            case 1:
                return 6;
            default:
                return 0;
        }
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void update(List<EntityProperty> data) {
        // Keeps the caller's list by reference, so later changes to that list appear only after
        // another update or notify call.
        properties = data;
        // Rebinds every visible row, which also applies a changed submitted flag.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BasePropertyViewHolder viewHolder, int position) {
        EntityProperty property = properties.get(position);

        bindName(viewHolder, property);
        // Uses the type the holder was created with, so the cast in bindValue matches the holder's
        // class.
        bindValue(viewHolder, property, viewHolder.getItemViewType());
    }

    @Override
    public BasePropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Contact and promotion rows share one layout and holder class and differ only in how
        // bindValue fills them; unknown types get a string row.
        switch (viewType) {
            case 0:
                return new PropertyTypeStringViewHolder(inflateItem(parent, R.layout.item_property_type_string), valueChangeListener);
            case 1:
                return new PropertyTypeIntegerViewHolder(inflateItem(parent, R.layout.item_property_type_integer), valueChangeListener);
            case 2:
                return new PropertyTypeDoubleViewHolder(inflateItem(parent, R.layout.item_property_type_double), valueChangeListener);
            case 3:
                return new PropertyTypeDateTimeViewHolder(inflateItem(parent, R.layout.item_property_type_date_time), calendarClickListener);
            case 4:
                return new PropertyTypeBooleanViewHolder(inflateItem(parent, R.layout.item_property_type_boolean), valueChangeListener);
            case 5:
                return new PropertyTypeTextViewHolder(inflateItem(parent, R.layout.item_property_type_text), valueChangeListener);
            case 6:
                return new PropertyTypeTextViewHolder(inflateItem(parent, R.layout.item_property_type_text), valueChangeListener);
            default:
                return new PropertyTypeStringViewHolder(inflateItem(parent, R.layout.item_property_type_string), valueChangeListener);
        }
    }
}
