/*
 * Binds the single counter after the base product views, and on unbind clears it before the
 * parent's fields.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.internal.Utils;

public class StoreCheckOneViewHolder_ViewBinding extends BaseStoreCheckViewHolder_ViewBinding {
  public StoreCheckOneViewHolder target;

  @UiThread
  public StoreCheckOneViewHolder_ViewBinding(StoreCheckOneViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The view with the first-count id must be a CounterViewEdit, or binding throws.
    target.firstCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_first_count, "field 'firstCount'", CounterViewEdit.class);
  }

  @Override
  public void unbind() {
    StoreCheckOneViewHolder target = this.target;
    // A repeated unbind throws here, before the parent unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstCount = null;

    super.unbind();
  }
}
