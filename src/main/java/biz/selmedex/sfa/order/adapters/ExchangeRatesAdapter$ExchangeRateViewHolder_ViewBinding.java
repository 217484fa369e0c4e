/*
 * Wires an ExchangeRateViewHolder to its row view. The constructor finds the name and value
 * TextViews by id inside the given row view and stores them on the holder. unbind later nulls
 * those same fields and its own target reference, so it works once and only after the constructor
 * has run.
 */
package biz.selmedex.sfa.order.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExchangeRatesAdapter$ExchangeRateViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it is null once unbinding has happened.
   */
  public ExchangeRatesAdapter.ExchangeRateViewHolder target;

  @UiThread
  public ExchangeRatesAdapter$ExchangeRateViewHolder_ViewBinding(
      ExchangeRatesAdapter.ExchangeRateViewHolder target, View source) {
    this.target = target;

    // The description string goes into the error raised when the view with this id is missing or
    // is not a TextView, so binding fails here rather than at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRatesAdapter.ExchangeRateViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
