/*
 * Connects CurrencyViewHolder's five view fields to the views of a row layout and releases them
 * through ButterKnife's Unbinder. The constructor looks each view up by id and expected type.
 * findRequiredViewAsType throws when a view is absent or of another type. unbind nulls the fields
 * and may run only once.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.holders;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CurrencyViewHolder_ViewBinding implements Unbinder {
    public CurrencyViewHolder target;

    @UiThread
    public CurrencyViewHolder_ViewBinding(CurrencyViewHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is absent or the
        // type differs.
        target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tvDebt'", TextView.class);
        target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
        target.sCurrencyIsoTo = Utils.findRequiredViewAsType(source, R.id.s_currency_iso_to, "field 'sCurrencyIsoTo'", Spinner.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvBalanceOfDebt = Utils.findRequiredViewAsType(source, R.id.tv_balance_of_debt, "field 'tvBalanceOfDebt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrencyViewHolder target = this.target;
        // target is nulled by the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDebt = null;
        target.etValue = null;
        target.sCurrencyIsoTo = null;
        target.tvSum = null;
        target.tvBalanceOfDebt = null;
    }
}
