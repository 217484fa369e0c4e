/*
 * Adds the first and second counter lookups to the extra-field binding, and clears them before
 * handing unbind to the parent.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.internal.Utils;

public class StoreCheckTwoViewHolder_ViewBinding extends StoreExtraFieldViewHolder_ViewBinding {
  public StoreCheckTwoViewHolder target;

  @UiThread
  public StoreCheckTwoViewHolder_ViewBinding(StoreCheckTwoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both ids must resolve to CounterViewEdit views in the row layout, or construction throws.
    target.firstCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_first_count, "field 'firstCount'", CounterViewEdit.class);
    target.secondCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_second_count, "field 'secondCount'", CounterViewEdit.class);
  }

  @Override
  public void unbind() {
    StoreCheckTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call throws instead of repeating the teardown.
    this.target = null;

    target.firstCount = null;
    target.secondCount = null;

    super.unbind();
  }
}
