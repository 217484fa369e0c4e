/*
 * Shows photos for synchronization in a RecyclerView. Each row has a thumbnail and either a send
 * control or a progress indicator. Whether a row is in progress is asked of the shared
 * PhotosSyncStatusHandler at bind time, so rows redraw only after updateItem or updateItems is
 * called. Taps on the show and send areas are forwarded by adapter position to the
 * OnSynchronizationPhotoClickListener given to the constructor.
 */
package biz.selmedex.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.synchronization.services.PhotosSyncStatusHandler;

import butterknife.BindView;

import java.io.File;
import java.util.List;

public class SynchronizationPhotoAdapter extends RecyclerView.Adapter<SynchronizationPhotoAdapter.ViewHolder> {
    /**
     * The list is held by reference, and getItems returns that same list; any change to it needs a
     * matching notify call.
     */
    public List<Photo> photos;
    public SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener listener;

    public SynchronizationPhotoAdapter(List<Photo> photos, SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener listener) {
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public SynchronizationPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.item_synchronization_photo, parent, false);

        return new SynchronizationPhotoAdapter.ViewHolder(rootView, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Photo item = photos.get(position);
        ImageUtils.setImage(new File(item.getPath()), holder.photoImage, 400, 0);

        // Both branches set both views because rows are recycled; afterwards exactly one of send
        // and sendProgress is visible.
        if (PhotosSyncStatusHandler.getInstance().isPhotoSyncInProgress(item.getId())) {
            holder.send.setVisibility(View.GONE);
            holder.sendProgress.setVisibility(View.VISIBLE);
        }else {
            holder.send.setVisibility(View.VISIBLE);
            holder.sendProgress.setVisibility(View.GONE);
        }
    }

    public void updateItems() {
        notifyDataSetChanged();
    }

    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Only notifies the removal: the caller must already have taken the photo at position out of
     * the list, or the item count and the notification disagree.
     */
    public void update(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public List<Photo> getItems() {
        return photos;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_synchronization_photo)
        public ImageView photoImage;
        @BindView(R.id.item_synchronization_photo_show)
        public LinearLayout show;
        @BindView(R.id.item_synchronization_photo_send)
        public LinearLayout send;
        @BindView(R.id.item_synchronization_photo_send_progress)
        public LinearLayout sendProgress;


        public ViewHolder(View itemView, final SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener listener) {
            super(itemView);

            // show and send are read right after super(itemView), so they must be set by then or
            // this throws NullPointerException. A null listener fails only when a row is tapped.
            show.setOnClickListener(view -> onShowClick(listener, view));
            send.setOnClickListener(view -> onSendClick(listener, view));
        }

        private void onShowClick(final SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener listener, View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // settled position, and that value is passed on unchecked.
            listener.onShowPhoto(getAdapterPosition());
        }

        private void onSendClick(final SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener listener, View view) {
            listener.onSendPhoto(getAdapterPosition());
        }
    }

    public interface OnSynchronizationPhotoClickListener {
        void onShowPhoto(int position);

        void onSendPhoto(int position);
    }
}
