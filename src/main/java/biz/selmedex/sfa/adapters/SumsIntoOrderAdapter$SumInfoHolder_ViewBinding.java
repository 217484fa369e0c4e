/*
 * Fills the sum, form type and currency fields of a SumsIntoOrderAdapter.SumInfoHolder from a
 * row's views by id, and unbind sets them back to null. Lookups throw when an id is missing or the
 * view is not a TextView.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SumsIntoOrderAdapter$SumInfoHolder_ViewBinding implements Unbinder {
  public SumsIntoOrderAdapter.SumInfoHolder target;

  @UiThread
  public SumsIntoOrderAdapter$SumInfoHolder_ViewBinding(SumsIntoOrderAdapter.SumInfoHolder target,
      View source) {
    this.target = target;

    target.sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'sum'", TextView.class);
    target.formType = Utils.findRequiredViewAsType(source, R.id.tv_form_type, "field 'formType'", TextView.class);
    target.currencyIso = Utils.findRequiredViewAsType(source, R.id.tv_currency_iso, "field 'currencyIso'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumsIntoOrderAdapter.SumInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.sum = null;
    target.formType = null;
    target.currencyIso = null;
  }
}
