/*
 * Base adapter for Android spinners that keeps its own item list and draws two kinds of views from
 * two layouts. The closed spinner (getView) never shows the item at its position; it shows
 * selectedValue, or notSelected while selectedValue is null, and setSelectedValue triggers a
 * redraw. Each drop-down row (getDropDownView) shows whatever the subclass's getBodyTextValue
 * returns for that position. Both methods cache the TextView in a ViewHolder stored as the view's
 * tag, so recycled views skip findViewById.
 */
package biz.selmedex.sfa.adapters.spinners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter class for collection T, to display drop down spinners
 */
public abstract class AbstractSpinnerAdapter<T> extends ArrayAdapter<T> {

    /**
     * Layout resources and TextView ids for the closed spinner (header) and the drop-down rows
     * (body).
     */
    public int headerLayoutId, bodyLayoutId, headerTextId, bodyTextId;
    public String selectedValue, notSelected;
    public List<T> items;

    public AbstractSpinnerAdapter(Context context, int headerLayoutId, int headerTextId, int bodyLayoutId,
                               int bodyTextId, List<T> items) {
        super(context, headerLayoutId, headerTextId, items);
        this.headerLayoutId = headerLayoutId;
        this.bodyLayoutId = bodyLayoutId;
        this.headerTextId = headerTextId;
        this.bodyTextId = bodyTextId;
        this.items = items;
    }

    public boolean isSelectionEmpty() {
        return selectedValue == null;
    }

    @Override
    public int getCount() {
        // Count and getItem read this.items, so a list passed to setItems is what the spinner
        // sizes and fills from on its next refresh.
        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(bodyLayoutId, parent, false);
            holder = new ViewHolder();
            holder.setTextView((TextView) convertView.findViewById(bodyTextId));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.getTextView().setText(this.getBodyTextValue(position));

        return convertView;
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    abstract public String getBodyTextValue(int position);

    public List<T> getItems() {
        return items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(headerLayoutId, parent, false);
            holder = new ViewHolder();
            holder.setTextView((TextView) convertView.findViewById(headerTextId));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position is ignored here: the header text depends only on whether a selection has been
        // set.
        if (this.isSelectionEmpty()) {
            holder.getTextView().setText(notSelected);
        } else {
            holder.getTextView().setText(selectedValue);
        }

        return convertView;
    }

    /**
     * Unlike setSelectedValue, this does not call notifyDataSetChanged.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        // Redraws the views so getView picks up the new header text.
        this.notifyDataSetChanged();
    }

    public class ViewHolder {

        public TextView textView;

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
}
