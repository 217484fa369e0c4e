/*
 * Attaches the preview image view to an ImagePreviewsAdapter.ViewHolder and clears it again; the
 * constructor throws if the row has no iv_preview view, and unbind throws on a second call.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImagePreviewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ImagePreviewsAdapter.ViewHolder target;

  @UiThread
  public ImagePreviewsAdapter$ViewHolder_ViewBinding(ImagePreviewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks this binding as spent.
    this.target = null;

    target.ivPreview = null;
  }
}
