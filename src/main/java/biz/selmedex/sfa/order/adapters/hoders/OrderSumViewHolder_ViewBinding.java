/*
 * Connects an OrderSumViewHolder to its row view. The constructor finds four TextViews by id
 * inside the source view and stores them on the holder, and unbind later clears those fields. The
 * constructor must run before unbind, and unbind may run only once, because the target reference
 * it clears is what marks the binding as live.
 */
package biz.selmedex.sfa.order.adapters.hoders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderSumViewHolder_ViewBinding implements Unbinder {
  public OrderSumViewHolder target;

  @UiThread
  public OrderSumViewHolder_ViewBinding(OrderSumViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is absent from the row or the view is
    // not a TextView.
    target.tvIsoCode = Utils.findRequiredViewAsType(source, R.id.tv_curr_iso_code, "field 'tvIsoCode'", TextView.class);
    target.tvSumF1 = Utils.findRequiredViewAsType(source, R.id.tv_f1_sum, "field 'tvSumF1'", TextView.class);
    target.tvSumF2 = Utils.findRequiredViewAsType(source, R.id.tv_f2_sum, "field 'tvSumF2'", TextView.class);
    target.tvSumF3 = Utils.findRequiredViewAsType(source, R.id.tv_f3_sum, "field 'tvSumF3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind is refused even though the
    // holder itself still exists.
    this.target = null;

    target.tvIsoCode = null;
    target.tvSumF1 = null;
    target.tvSumF2 = null;
    target.tvSumF3 = null;
  }
}
