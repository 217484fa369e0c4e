/*
 * Binds one task comment row inflated from item_task_comment, whose root is a LinearLayout
 * containing an avatar image, a RecyclerView for photos, three text views and an included divider.
 * bind looks the six children up by id in order and stops with a NullPointerException naming the
 * first one not found. The divider is not stored as a plain view but wrapped in its own
 * DividerHorizontalBinding, so its inner views are reached through vDivider.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemTaskCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskUserCommentAvatar;

  @NonNull
  public final RecyclerView rvTaskCommentPhotos;

  @NonNull
  public final TextView tvTaskComment;

  @NonNull
  public final TextView tvTaskCommentDate;

  @NonNull
  public final TextView tvTaskCommentUserName;

  /**
   * Nested binding for the included divider layout, built in bind from the view with id v_divider.
   */
  @NonNull
  public final DividerHorizontalBinding vDivider;

  public ItemTaskCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskUserCommentAvatar, @NonNull RecyclerView rvTaskCommentPhotos,
      @NonNull TextView tvTaskComment, @NonNull TextView tvTaskCommentDate,
      @NonNull TextView tvTaskCommentUserName, @NonNull DividerHorizontalBinding vDivider) {
    this.rootView = rootView;
    this.ivTaskUserCommentAvatar = ivTaskUserCommentAvatar;
    this.rvTaskCommentPhotos = rvTaskCommentPhotos;
    this.tvTaskComment = tvTaskComment;
    this.tvTaskCommentDate = tvTaskCommentDate;
    this.tvTaskCommentUserName = tvTaskCommentUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false; addView below attaches it only
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_task_user_comment_avatar;
      ImageView ivTaskUserCommentAvatar = rootView.findViewById(id);
      if (ivTaskUserCommentAvatar == null) {
        break missingId;
      }

      id = R.id.rv_task_comment_photos;
      RecyclerView rvTaskCommentPhotos = rootView.findViewById(id);
      if (rvTaskCommentPhotos == null) {
        break missingId;
      }

      id = R.id.tv_task_comment;
      TextView tvTaskComment = rootView.findViewById(id);
      if (tvTaskComment == null) {
        break missingId;
      }

      id = R.id.tv_task_comment_date;
      TextView tvTaskCommentDate = rootView.findViewById(id);
      if (tvTaskCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_task_comment_user_name;
      TextView tvTaskCommentUserName = rootView.findViewById(id);
      if (tvTaskCommentUserName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding below.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }
      // The divider's own bind runs only after the null check above, so a missing v_divider is
      // reported here with this class's message.
      DividerHorizontalBinding binding_vDivider = DividerHorizontalBinding.bind(vDivider);

      // The root is cast to LinearLayout only now, after every lookup passed; a root of another
      // type throws ClassCastException.
      return new ItemTaskCommentBinding((LinearLayout) rootView, ivTaskUserCommentAvatar,
          rvTaskCommentPhotos, tvTaskComment, tvTaskCommentDate, tvTaskCommentUserName,
          binding_vDivider);
    }
    // Reports just the first missing id in lookup order, e.g. "biz.selmedex.sfa:id/v_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
