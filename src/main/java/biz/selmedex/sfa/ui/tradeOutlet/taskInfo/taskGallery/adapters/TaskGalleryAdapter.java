/*
 * RecyclerView adapter for a photo gallery whose items are strings. setItems replaces the list and
 * redraws every row, and each holder it creates gets the same checkbox listener, so checkbox
 * changes report back by position.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.taskGallery.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.taskGallery.adapters.holders.TaskGalleryViewHolder;

import java.util.List;

public class TaskGalleryAdapter extends RecyclerView.Adapter<TaskGalleryViewHolder> {

    @Nullable
    public OnPhotoCheckedListener listener;


    @Nullable
    public List<String> items;


    public TaskGalleryAdapter(@Nullable OnPhotoCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows until setItems is called
        // with a list, and again after it is passed null.
        return items == null ? 0 : items.size();
    }

    public void setItems(@Nullable List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskGalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new TaskGalleryViewHolder(root, listener);
    }


    @Override
    public void onBindViewHolder(@NonNull TaskGalleryViewHolder holder, int position) {
    }
}
