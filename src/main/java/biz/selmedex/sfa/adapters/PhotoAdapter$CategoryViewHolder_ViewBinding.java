/*
 * Binds the category title text view of a PhotoAdapter.CategoryViewHolder from its header row and
 * clears it on unbind. A layout missing this id fails during construction, and a second unbind
 * throws because the first one nulls target.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  public PhotoAdapter.CategoryViewHolder target;

  @UiThread
  public PhotoAdapter$CategoryViewHolder_ViewBinding(PhotoAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
