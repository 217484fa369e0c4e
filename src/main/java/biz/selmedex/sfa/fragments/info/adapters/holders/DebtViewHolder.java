/*
 * Holds the debt value text view of a list row, taken from tv_debt_value in the row layout.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class DebtViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_debt_value)
    public TextView tvDebtValue;

    public DebtViewHolder(View itemView) {
        super(itemView);
    }


}
