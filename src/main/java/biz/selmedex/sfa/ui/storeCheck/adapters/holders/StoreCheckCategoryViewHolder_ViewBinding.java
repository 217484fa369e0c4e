/*
 * Looks up the category row's container, divider and name views by id when bound, and clears them
 * on unbind, which may run only once per binding.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreCheckCategoryViewHolder_ViewBinding implements Unbinder {
  public StoreCheckCategoryViewHolder target;

  @UiThread
  public StoreCheckCategoryViewHolder_ViewBinding(StoreCheckCategoryViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.rl_item_container, "field 'item'", LinearLayout.class);
    // The divider uses the untyped findRequiredView because the field is a plain View, so a view
    // of any type with that id is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCheckCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.vDivider = null;
    target.categoryName = null;
  }
}
