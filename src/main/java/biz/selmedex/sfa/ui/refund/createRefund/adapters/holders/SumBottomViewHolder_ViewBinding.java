/*
 * Wires a SumBottomViewHolder to its row view. The constructor looks up both text views by id and
 * assigns them to the holder, and unbind later clears them.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SumBottomViewHolder_ViewBinding implements Unbinder {
  public SumBottomViewHolder target;

  @UiThread
  public SumBottomViewHolder_ViewBinding(SumBottomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or is not a TextView. The quoted field
    // name describes the field in that failure.
    target.tvSumVal = Utils.findRequiredViewAsType(source, R.id.tv_order_sum_value, "field 'tvSumVal'", TextView.class);
    target.tvSumCur = Utils.findRequiredViewAsType(source, R.id.tv_order_sum_currency, "field 'tvSumCur'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumBottomViewHolder target = this.target;
    // Because target is nulled below, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSumVal = null;
    target.tvSumCur = null;
  }
}
