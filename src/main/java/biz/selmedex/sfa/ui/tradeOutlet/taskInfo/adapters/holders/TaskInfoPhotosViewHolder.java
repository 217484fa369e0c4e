/*
 * Holds the single image view of a photo item; TaskInfoPhotoAdapter loads the picture into it and
 * attaches the tap handler.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.holders;

import android.view.View;
import android.widget.ImageView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class TaskInfoPhotosViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_task_photo) public ImageView ivTaskPhoto;

    public TaskInfoPhotosViewHolder(View itemView) {
        super(itemView);
    }
}
