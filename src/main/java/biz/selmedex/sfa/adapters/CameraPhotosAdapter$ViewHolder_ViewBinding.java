/*
 * Finds three required views by id in a photo row and stores them in
 * CameraPhotosAdapter.ViewHolder fields. unbind nulls those fields and the target reference, so a
 * second call to unbind throws.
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

public class CameraPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CameraPhotosAdapter.ViewHolder target;

  @UiThread
  public CameraPhotosAdapter$ViewHolder_ViewBinding(CameraPhotosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivShowPhoto = Utils.findRequiredViewAsType(source, R.id.ll_show_photo, "field 'ivShowPhoto'", LinearLayout.class);
    target.llDeletePhoto = Utils.findRequiredViewAsType(source, R.id.ll_delete_photo, "field 'llDeletePhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPhotosAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, which makes the holder unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivShowPhoto = null;
    target.llDeletePhoto = null;
  }
}
