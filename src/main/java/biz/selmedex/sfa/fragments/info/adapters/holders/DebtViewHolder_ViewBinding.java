/*
 * Finds tv_debt_value in a row view and assigns it to a DebtViewHolder's tvDebtValue, then nulls
 * that field again on unbind.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DebtViewHolder_ViewBinding implements Unbinder {
  public DebtViewHolder target;

  @UiThread
  public DebtViewHolder_ViewBinding(DebtViewHolder target, View source) {
    this.target = target;

    target.tvDebtValue = Utils.findRequiredViewAsType(source, R.id.tv_debt_value, "field 'tvDebtValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtViewHolder target = this.target;
    // Throws on a repeated unbind. target is cleared before the field, so the holder is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDebtValue = null;
  }
}
