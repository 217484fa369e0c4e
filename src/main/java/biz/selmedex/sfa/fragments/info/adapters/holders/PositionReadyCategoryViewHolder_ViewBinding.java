/*
 * Assigns the tv_category text view of a row to a PositionReadyCategoryViewHolder and nulls it
 * again on unbind, so the holder no longer references the view.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PositionReadyCategoryViewHolder_ViewBinding implements Unbinder {
  public PositionReadyCategoryViewHolder target;

  @UiThread
  public PositionReadyCategoryViewHolder_ViewBinding(PositionReadyCategoryViewHolder target,
      View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionReadyCategoryViewHolder target = this.target;
    // A repeated unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
