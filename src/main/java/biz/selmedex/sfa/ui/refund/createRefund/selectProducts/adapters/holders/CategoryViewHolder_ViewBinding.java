/*
 * Looks up the three category-row views by id in a source view and stores them on a
 * CategoryViewHolder. unbind nulls the same fields and drops the holder reference. The binding
 * must be built before the holder's view fields are read, and it can be unbound only once.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryViewHolder_ViewBinding implements Unbinder {
  public CategoryViewHolder target;

  @UiThread
  public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
    this.target = target;

    // The quoted field name is the label the ButterKnife helper uses in its error if the id is
    // missing or the view has another class.
    target.item = Utils.findRequiredViewAsType(source, R.id.rl_item_container, "field 'item'", LinearLayout.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryViewHolder target = this.target;
    // A second unbind finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.vDivider = null;
    target.categoryName = null;
  }
}
