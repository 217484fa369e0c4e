/*
 * Binds the four counter views of a four-counter row after the parent binding has bound the
 * general-count, expiration-date and product views, and undoes both on unbind.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.internal.Utils;

public class StoreCheckFourViewHolder_ViewBinding extends StoreExtraFieldViewHolder_ViewBinding {
  /**
   * Hides the parent's target field with the narrower type; both hold the same holder, and each
   * level nulls its own.
   */
  public StoreCheckFourViewHolder target;

  @UiThread
  public StoreCheckFourViewHolder_ViewBinding(StoreCheckFourViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.firstCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_first_count, "field 'firstCount'", CounterViewEdit.class);
    target.secondCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_second_count, "field 'secondCount'", CounterViewEdit.class);
    target.thirdCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_third_count, "field 'thirdCount'", CounterViewEdit.class);
    target.fourthCount = Utils.findRequiredViewAsType(source, R.id.cv_store_check_item_fourth_count, "field 'fourthCount'", CounterViewEdit.class);
  }

  @Override
  public void unbind() {
    StoreCheckFourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstCount = null;
    target.secondCount = null;
    target.thirdCount = null;
    target.fourthCount = null;

    // Parent fields are cleared last, after this level's counters, so teardown runs in the reverse
    // order of binding.
    super.unbind();
  }
}
