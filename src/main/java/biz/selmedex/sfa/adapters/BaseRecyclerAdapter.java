/*
 * Adapter base that keeps a mutable list of AdapterModel items and takes each row's view type from
 * the item's getType. Subclasses supply view holders and binding. The base offers replace, append,
 * clear and remove operations, and each one sends the matching RecyclerView change notification
 * after it changes the list.
 */
package biz.selmedex.sfa.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T extends AdapterModel, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public final boolean isValidPosition(int position) {
        // Returns false for a null or empty list. With 3 items, only positions 0 to 2 pass.
        return CollectionsUtils.notNullAndNotEmpty(items) && position < items.size() && position >= 0;
    }

    public View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getType();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        int size = getItemCount();
        // Appends to the list object already held, which may be one a caller passed in. The old
        // size is captured first so that, for example, 5 existing items plus 3 new ones give a
        // range starting at 5.
        this.items.addAll(items);
        // The notification is posted to the current thread's looper and runs later. The count is
        // read when it runs, so items added in between fall inside the same range.
        new Handler().post(() -> notifyItemsInsertedFrom(size));
    }

    public void clear() {
        // Swaps in a new list instead of emptying the old one, so a list a caller passed in keeps
        // its contents.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void notifyItemsInsertedFrom(int fromIndex) {
        notifyItemRangeInserted(fromIndex, getItemCount() - fromIndex);
    }

    public void removeAt(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }
}
