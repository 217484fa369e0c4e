/*
 * Binds the photo image and the show, send and send-progress containers of a
 * SynchronizationPhotoAdapter.ViewHolder to views found by id in source, and unbind clears them.
 * The holder's constructor dereferences show and send right after its super call.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SynchronizationPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SynchronizationPhotoAdapter.ViewHolder target;

  @UiThread
  public SynchronizationPhotoAdapter$ViewHolder_ViewBinding(SynchronizationPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoImage = Utils.findRequiredViewAsType(source, R.id.item_synchronization_photo, "field 'photoImage'", ImageView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.item_synchronization_photo_show, "field 'show'", LinearLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.item_synchronization_photo_send, "field 'send'", LinearLayout.class);
    target.sendProgress = Utils.findRequiredViewAsType(source, R.id.item_synchronization_photo_send_progress, "field 'sendProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynchronizationPhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImage = null;
    target.show = null;
    target.send = null;
    target.sendProgress = null;
  }
}
