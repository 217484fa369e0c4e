/*
 * Binds the three counters of a three-counter row once the parent binding has filled the
 * extra-field and product views, and on unbind clears them in the reverse order.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.internal.Utils;

public class StoreCheckThreeViewHolder_ViewBinding extends StoreExtraFieldViewHolder_ViewBinding {
  public StoreCheckThreeViewHolder target;

  @UiThread
  public StoreCheckThreeViewHolder_ViewBinding(StoreCheckThreeViewHolder target, View source) {
    super(target, source);

    // Each level keeps its own target field, so setting this one leaves the parent's reference to
    // the same holder in place.
    this.target = target;

    target.firstCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_first_count, "field 'firstCount'", CounterViewEdit.class);
    target.secondCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_second_count, "field 'secondCount'", CounterViewEdit.class);
    target.thirdCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_third_count, "field 'thirdCount'", CounterViewEdit.class);
  }

  @Override
  public void unbind() {
    StoreCheckThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstCount = null;
    target.secondCount = null;
    target.thirdCount = null;

    // Called last, so the extra-field views and then the base product views are cleared too.
    super.unbind();
  }
}
