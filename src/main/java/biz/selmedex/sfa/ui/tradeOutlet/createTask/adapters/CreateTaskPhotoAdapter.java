/*
 * Shows the photos chosen for a new task as thumbnails, each with a remove button. The adapter
 * owns a mutable list: addPhotos appends to it, removePhoto deletes from it, and both redraw the
 * whole list. A tap on remove does not change the list. It only reports the photo through
 * Callbacks, so the host must call removePhoto for the photo to disappear.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.order.utils.ImageUtils;

import butterknife.BindView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateTaskPhotoAdapter extends RecyclerView.Adapter<CreateTaskPhotoAdapter.CreateTaskPhotoViewHolder> {

    public final Callbacks callbacks;

    /**
     * getPhotos returns this same list, not a copy, so callers see and can change the live data.
     */
    public List<Photo> photos = new ArrayList<>();

    public CreateTaskPhotoAdapter(Context context, Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void addPhotos(List<Photo> photosToAdd) {
        // Duplicates are kept, so adding the same photo twice shows it twice.
        photos.addAll(photosToAdd);

        notifyDataSetChanged();
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void removePhoto(Photo photo) {
        // Removes only the first element equal to photo. If none matches, the list is unchanged
        // but is still redrawn.
        photos.remove(photo);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CreateTaskPhotoViewHolder holder, final int position) {
        Photo photo = photos.get(position);

        // The listener captures the Photo rather than the position, so the tap still names the
        // right photo after the list shifts.
        holder.ivCreateTaskPhotoRemove.setOnClickListener(v -> onRemovePhotoClick(photo, v));

        // The url is read as a local file path. A null url passes a null file to ImageUtils.
        File image = photo.getUrl() == null ? null : new File(photo.getUrl());
        ImageUtils.setImage(image, holder.ivCreateTaskPhoto, 120, 0);
    }

    @NonNull
    @Override
    public CreateTaskPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_task_photo, parent, false);
        return new CreateTaskPhotoViewHolder(view);
    }

    public class CreateTaskPhotoViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_create_task_photo)
        public ImageView ivCreateTaskPhoto;
        @BindView(R.id.iv_create_task_photo_remove)
        public ImageView ivCreateTaskPhotoRemove;

        public CreateTaskPhotoViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void onRemovePhotoClick(Photo photo, View v) {
        callbacks.onDelPhotoClick(photo);
    }

    public interface Callbacks {
        void onDelPhotoClick(Photo photo);
    }
}
