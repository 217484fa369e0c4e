/*
 * Holds the views of one comment row, which TaskInfoCommentsAdapter fills on each bind. The
 * annotated fields are set from the row view by TaskInfoCommentsViewHolder_ViewBinding; the
 * divider is a plain View, since only its visibility changes.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class TaskInfoCommentsViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_task_user_comment_avatar)
    public ImageView ivTaskUserCommentPhoto;
    @BindView(R.id.tv_task_comment_user_name)
    public TextView tvTaskCommentUserName;
    @BindView(R.id.tv_task_comment_date)
    public TextView tvTaskCommentDate;
    @BindView(R.id.tv_task_comment)
    public TextView tvTaskComment;
    @BindView(R.id.rv_task_comment_photos)
    public RecyclerView rvTaskCommentPhotos;
    @BindView(R.id.v_divider)
    public View vDivider;

    public TaskInfoCommentsViewHolder(View itemView) {
        super(itemView);
    }
}
