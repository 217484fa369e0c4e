/*
 * Fills the image and checkbox fields of a TaskGalleryViewHolder from its root view, and clears
 * them again on unbind.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.taskGallery.adapters.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskGalleryViewHolder_ViewBinding implements Unbinder {
  public TaskGalleryViewHolder target;

  @UiThread
  public TaskGalleryViewHolder_ViewBinding(TaskGalleryViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type inside source, or binding fails. The
    // quoted string names the field in that error.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.chbPhoto = Utils.findRequiredViewAsType(source, R.id.chb_photo, "field 'chbPhoto'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskGalleryViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.chbPhoto = null;
  }
}
