/*
 * Holds the image and checkbox of one gallery cell and forwards each checkbox change to the
 * optional listener, together with the holder's current adapter position.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.taskGallery.adapters.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.taskGallery.adapters.OnPhotoCheckedListener;

import butterknife.BindView;

public class TaskGalleryViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;

    @BindView(R.id.chb_photo)
    public CheckBox chbPhoto;


    public TaskGalleryViewHolder(@NonNull View root, @Nullable OnPhotoCheckedListener listener) {
        super(root);
        // chbPhoto must already be bound when super(root) returns. The listener is captured once
        // here, so the holder keeps reporting to it for its whole life.
        chbPhoto.setOnCheckedChangeListener((buttonView, isChecked) -> notifyChecked(listener, buttonView, isChecked));

    }

    private void notifyChecked(@Nullable OnPhotoCheckedListener listener,
                               CompoundButton buttonView,
                               boolean isChecked) {
        // With no listener the change is dropped. getAdapterPosition can return
        // RecyclerView.NO_POSITION (-1) if the holder is not bound to a position at that moment.
        if (listener != null)
            listener.onChecked(getAdapterPosition(), isChecked);
    }
}
