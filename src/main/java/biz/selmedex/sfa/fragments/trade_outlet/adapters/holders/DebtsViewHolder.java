/*
 * Holds references to one row's views with ids tv_currency_iso, tv_general_debt, tv_delay_debt and
 * v_divider; DebtsViewHolder_ViewBinding fills these public fields.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class DebtsViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_currency_iso)
    public TextView tvCurrencyIso;
    @BindView(R.id.tv_general_debt)
    public TextView tvGeneralDebt;
    @BindView(R.id.tv_delay_debt)
    public TextView tvDelayDebt;
    @BindView(R.id.v_divider)
    public View vDivider;

    /**
     * The fields stay null until a binding fills them; the constructor only hands the row view to
     * BaseViewHolder.
     */
    public DebtsViewHolder(View itemView) {
        super(itemView);
    }
}
