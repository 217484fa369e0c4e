/*
 * Attaches the category row's text view to its holder and detaches it again: the constructor looks
 * the view up in the row by id and stores it on the holder, and unbind clears that field.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatalogAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  public CatalogAdapter.CategoryViewHolder target;

  @UiThread
  public CatalogAdapter$CategoryViewHolder_ViewBinding(CatalogAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogAdapter.CategoryViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
