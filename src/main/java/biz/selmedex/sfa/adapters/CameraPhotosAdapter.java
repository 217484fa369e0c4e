/*
 * Shows a list of Photo files as thumbnails. Each row gets a scale-in animation the first time it
 * appears while the list moves forward. Row clicks on show and delete go to OnPhotoItemClick with
 * the holder's current adapter position. The adapter never removes photos itself. update only
 * sends notifyItemRemoved, so the caller must take the item out of photos before calling it, as
 * RecyclerView expects.
 */
package biz.selmedex.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.order.utils.ImageUtils;

import butterknife.BindView;

import java.io.File;
import java.util.ArrayList;

/**
 * Camera photos adapter class
 */
public class CameraPhotosAdapter extends RecyclerView.Adapter<CameraPhotosAdapter.ViewHolder> {

    public Context context;
    public ArrayList<Photo> photos;
    /**
     * Highest position that has played the appearance animation so far.
     */
    public int lastAnimatedPosition = 0;
    public OnPhotoItemClick clickListener;

    public CameraPhotosAdapter(Context context, ArrayList<Photo> photos, OnPhotoItemClick listener) {
        this.context = context;
        this.photos = photos;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_camera_photo, parent, false);
        return new ViewHolder(root, clickListener);
    }

    public final void animateItemAppearance(View root, int position) {
        // Position 0 always animates, and any other position animates only if it is beyond the
        // highest one reached. For example, after reaching 5, scrolling back to 3 plays nothing,
        // but position 6 animates and becomes the new maximum.
        if (position == 0 || position > lastAnimatedPosition) {
            // Grows the row from zero size to full size around its own centre over half a second.
            ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            root.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void update(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image file is built from the path of the photo at this position each time a row is
        // bound.
        ImageUtils.setImage(new File(photos.get(position).getPath()), holder.ivPhoto, 400, 0);
        animateItemAppearance(holder.itemView, position);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_photo)
        public ImageView ivPhoto;
        @BindView(R.id.ll_show_photo)
        public LinearLayout ivShowPhoto;
        @BindView(R.id.ll_delete_photo)
        public LinearLayout llDeletePhoto;

        public ViewHolder(View itemView, OnPhotoItemClick listener) {
            super(itemView);
            // Listeners are attached once per holder. The position is read at click time, so a
            // recycled holder reports its current row; during a pending layout update that value
            // can be RecyclerView.NO_POSITION (-1).
            ivShowPhoto.setOnClickListener(v -> handleShowPhotoClick(listener, v));
            llDeletePhoto.setOnClickListener(v -> handleDeletePhotoClick(listener, v));
        }

        private void handleShowPhotoClick(OnPhotoItemClick listener, View v) {
            listener.onShowPhotoClick(getAdapterPosition());
        }

        private void handleDeletePhotoClick(OnPhotoItemClick listener, View v) {
            listener.onDeletePhotoClick(getAdapterPosition());
        }
    }

    /**
     * Callbacks for row actions; each receives the adapter position of the clicked row.
     */
    public interface OnPhotoItemClick {
        void onShowPhotoClick(int position);
        void onDeletePhotoClick(int position);
    }
}
