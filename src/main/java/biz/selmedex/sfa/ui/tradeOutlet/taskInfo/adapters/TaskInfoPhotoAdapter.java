/*
 * Displays a list of task photos and reports taps to an OnPhotoItemClick. Each photo comes from
 * its local file if one exists; otherwise it comes from a small-size server URL built from the
 * task, the optional comment id and the photo id. Items arrive through setItems, from
 * CommentPhotosLoader in the comment strips, and are kept in the adapter's own list. That list is
 * handed to the listener on each tap.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.holders.TaskInfoPhotosViewHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoPhotoAdapter extends RecyclerView.Adapter<TaskInfoPhotosViewHolder> {

    public Context context;
    /**
     * Null selects the URL form without a comment id; the value is also passed on with each tap.
     */
    public final String commentId;
    public List<Photo> photos = new ArrayList<>();
    public final Task task;
    public OnPhotoItemClick clickListener;

    public TaskInfoPhotoAdapter(Context context, Task task, String commentId, OnPhotoItemClick clickListener) {
        this.context = context;
        this.task = task;
        this.commentId = commentId;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setItems(List<Photo> photos) {
        // Copies into the adapter's own list, so later changes to the caller's list do not reach
        // it.
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TaskInfoPhotosViewHolder holder, final int position) {
        Photo photo = photos.get(position);

        String url;
        // A photo still on the device is shown from its path instead of the server URL.
        if (Utils.isFileExist(photo.getPath())) {
            url = photo.getPath();
        } else {
            if (commentId == null){
                url = Utils.getPhotoTaskUrl(
                        Constants.File.PhotoSize.SMALL,
                        task.getTradeOutletId(),
                        task.getId(),
                        photo.getId());
            } else {
                url = Utils.getPhotoTaskUrl(
                        Constants.File.PhotoSize.SMALL,
                        task.getTradeOutletId(),
                        task.getId(),
                        commentId,
                        photo.getId());
            }

        }

        // The position captured at bind time is sent to the listener together with the full list.
        holder.ivTaskPhoto.setOnClickListener(view -> onPhotoClicked(position, view));

        // thumbnail(0.1f) shows a tenth-size version first while the full image loads.
        Glide.with(context).load(url).thumbnail(0.1f).into(holder.ivTaskPhoto);
    }

    private void onPhotoClicked(int position, View view) {
        clickListener.onPhotoClick(photos, position, commentId);
    }

    @Override
    public TaskInfoPhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_photo, parent, false);
        return new TaskInfoPhotosViewHolder(view);
    }
}
