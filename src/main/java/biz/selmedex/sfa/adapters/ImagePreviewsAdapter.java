/*
 * Lists photo thumbnails loaded from their file paths, one row per Photo, and plays a scale-in
 * animation on the row at selectedPosition each time that row is bound. selectedPosition starts at
 * 0, and animateSelection only writes back the value it just matched. To move the highlight, the
 * field must be set from outside and the rows rebound, for example through update.
 */
package biz.selmedex.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.order.utils.ImageUtils;

import butterknife.BindView;

import java.io.File;
import java.util.List;

public class ImagePreviewsAdapter extends RecyclerView.Adapter<ImagePreviewsAdapter.ViewHolder> {

    public Context context;
    /**
     * Read on every bind and count; after its contents change, update() must run to refresh the
     * rows.
     */
    public List<Photo> photos;
    public int selectedPosition;

    public ImagePreviewsAdapter(Context context, List<Photo> photos) {
        this.context = context;
        this.photos = photos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_preview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageUtils.setImage(new File(photos.get(position).getPath()), holder.ivPreview, 120, 0);
        animateSelection(holder.itemView, position);
    }

    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public final void animateSelection(View v, int pos) {
        if (pos == selectedPosition) {
            // Scales from zero to full size around the view's centre over 200 ms.
            ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            anim.setDuration(200);
            v.startAnimation(anim);
            selectedPosition = pos;
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_preview)
        public ImageView ivPreview;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
