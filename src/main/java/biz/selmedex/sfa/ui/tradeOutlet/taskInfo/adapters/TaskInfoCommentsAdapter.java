/*
 * Shows a task's comments in a RecyclerView, one row per comment with the author's name and
 * avatar, the formatted creation time, the text and a nested horizontal strip of the comment's
 * photos. Each time a row is bound, it gets a fresh photo adapter and a CommentPhotosLoader. The
 * loader asks a TaskInfoPhotoPresenter to read the photos by id and pushes the result into that
 * photo adapter on the main thread. Photo taps go from the nested adapter straight to the listener
 * given here, tagged with the comment id.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.models.models.task.TaskUser;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoContract;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.holders.TaskInfoCommentsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoCommentsAdapter extends RecyclerView.Adapter<TaskInfoCommentsViewHolder> {
    /**
     * Handed to every nested photo adapter; this adapter never calls it itself.
     */
    public OnPhotoItemClick photoClickListener;
    public Context context;
    public final Task task;
    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    public List<TaskComment> comments = new ArrayList<>();

    public TaskInfoCommentsAdapter(Context context, Task task, OnPhotoItemClick clickListener) {
        this.context = context;
        this.task = task;
        this.photoClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public void setItems(List<TaskComment> comments) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TaskInfoCommentsViewHolder holder, int position) {
        TaskComment taskComment = comments.get(position);

        TaskUser authorUser = taskComment.getCreatedByUser();

        if (authorUser != null) {
            holder.tvTaskCommentUserName.setText(authorUser.getFullName());
            if (authorUser.getImageUrl() != null) {
                Utils.loadRoundedImage(context, holder.ivTaskUserCommentPhoto, authorUser.getImageUrl());
            }
        }

        holder.tvTaskCommentDate.setText(Utils.longToDateString(Constants.DATE_FULL_FORMAT, taskComment.getCreatedTimestamp()));

        holder.tvTaskComment.setText(taskComment.getComment());

        bindPhotos(holder, taskComment);

        // Hides the divider under the last row only; with 3 comments, position 2 gets GONE. Both
        // branches are needed because holders are reused across positions.
        if (position == comments.size() - 1) {
            holder.vDivider.setVisibility(View.GONE);

        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    public final void bindPhotos(TaskInfoCommentsViewHolder holder, TaskComment taskComment) {
        List<String> imageIds = taskComment.getImageIds();
        Log.e("TAG", "initPhotosRv: " + imageIds);
        // A null or empty id list skips the photo lookup entirely.
        if (imageIds != null && imageIds.size() > 0) {
            // A new adapter for each bind, carrying the comment id so its URLs and tap reports
            // refer to this comment.
            TaskInfoPhotoAdapter photoAdapter = new TaskInfoPhotoAdapter(context, task, taskComment.getId(), photoClickListener);
            holder.rvTaskCommentPhotos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.rvTaskCommentPhotos.setAdapter(photoAdapter);
            // The result arrives asynchronously, so the strip fills after this method returns.
            CommentPhotosLoader loader = new CommentPhotosLoader(photoAdapter);
            loader.loadPhotos(imageIds);
        } else {
            // A recycled holder may still show photos of another comment
            holder.rvTaskCommentPhotos.setAdapter(null);
        }
    }

    @Override
    public TaskInfoCommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_comment, parent, false);
        return new TaskInfoCommentsViewHolder(view);
    }

    /**
     * Inner class linking one presenter to one photo adapter, so each bind gets its own result
     * target.
     */
    public class CommentPhotosLoader implements TaskInfoContract.View.ViewPhoto {
        public TaskInfoContract.Action.Photo presenter;
        public TaskInfoPhotoAdapter photoAdapter;

        public CommentPhotosLoader(TaskInfoPhotoAdapter photoAdapter) {
            this.photoAdapter = photoAdapter;
            presenter = new TaskInfoPhotoPresenter();
            // The view must be set before loadPhotos, since the result is delivered through it.
            presenter.setView(this);
        }

        public void loadPhotos(List<String> imageIds) {
            presenter.loadPhotos(imageIds);
        }

        @Override
        public void onPhotosLoaded(List<Photo> data) {
            photoAdapter.setItems(data);
        }
    }
}
