/*
 * Base for list adapters. RecyclerView's create and bind calls are passed on to createHolder and
 * bindHolder, and the item count comes from the data list.
 */
package biz.selmedex.sfa.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list; subclasses make and fill the holders.
 */
public abstract class AbstractRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Public and replaceable. A null list is allowed and counts as 0 items.
     */
    public List<T> data;

    public AbstractRecyclerViewAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public abstract BaseViewHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(BaseViewHolder holder, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Null data gives 0 rows rather than a NullPointerException.
        return data == null ? 0 : data.size();
    }
}
