/*
 * Uses ButterKnife to bind and unbind the two ImageViews of a photo row holder. The constructor
 * looks both views up by id in the row view and assigns them to the holder, and unbind clears them
 * again.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateTaskPhotoAdapter$CreateTaskPhotoViewHolder_ViewBinding implements Unbinder {
  public CreateTaskPhotoAdapter.CreateTaskPhotoViewHolder target;

  @UiThread
  public CreateTaskPhotoAdapter$CreateTaskPhotoViewHolder_ViewBinding(
      CreateTaskPhotoAdapter.CreateTaskPhotoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
    target.ivCreateTaskPhoto = Utils.findRequiredViewAsType(source, R.id.iv_create_task_photo, "field 'ivCreateTaskPhoto'", ImageView.class);
    target.ivCreateTaskPhotoRemove = Utils.findRequiredViewAsType(source, R.id.iv_create_task_photo_remove, "field 'ivCreateTaskPhotoRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskPhotoAdapter.CreateTaskPhotoViewHolder target = this.target;
    // A second unbind throws. target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCreateTaskPhoto = null;
    target.ivCreateTaskPhotoRemove = null;
  }
}
