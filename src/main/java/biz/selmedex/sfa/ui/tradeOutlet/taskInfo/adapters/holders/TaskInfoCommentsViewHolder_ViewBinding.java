/*
 * Fills a TaskInfoCommentsViewHolder's view fields from a row view by resource id, and clears them
 * again on unbind.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskInfoCommentsViewHolder_ViewBinding implements Unbinder {
  public TaskInfoCommentsViewHolder target;

  @UiThread
  public TaskInfoCommentsViewHolder_ViewBinding(TaskInfoCommentsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked; the quoted field name appears in the error if the
    // id is missing or the view has the wrong type.
    target.ivTaskUserCommentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_task_user_comment_avatar, "field 'ivTaskUserCommentPhoto'", ImageView.class);
    target.tvTaskCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_task_comment_user_name, "field 'tvTaskCommentUserName'", TextView.class);
    target.tvTaskCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_task_comment_date, "field 'tvTaskCommentDate'", TextView.class);
    target.tvTaskComment = Utils.findRequiredViewAsType(source, R.id.tv_task_comment, "field 'tvTaskComment'", TextView.class);
    target.rvTaskCommentPhotos = Utils.findRequiredViewAsType(source, R.id.rv_task_comment_photos, "field 'rvTaskCommentPhotos'", RecyclerView.class);
    // The divider needs only the View type, so no cast check is made.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoCommentsViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivTaskUserCommentPhoto = null;
    target.tvTaskCommentUserName = null;
    target.tvTaskCommentDate = null;
    target.tvTaskComment = null;
    target.rvTaskCommentPhotos = null;
    target.vDivider = null;
  }
}
