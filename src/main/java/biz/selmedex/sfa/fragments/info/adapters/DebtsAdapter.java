/*
 * Shows one row for each debt invoice, with its sum rounded to two decimals and followed by its
 * currency code.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.fragments.info.adapters.holders.DebtViewHolder;

import java.util.List;

public class DebtsAdapter extends RecyclerView.Adapter<DebtViewHolder> {

    /**
     * Held by reference; a null list gives an empty list rather than an error.
     */
    public List<DebtInvoice> debts;

    public DebtsAdapter(List<DebtInvoice> debtInvoices) {
        this.debts = debtInvoices;
    }

    @Override
    public DebtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View invoiceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_info_debt, parent, false);
        return new DebtViewHolder(invoiceView);
    }

    @Override
    public void onBindViewHolder(DebtViewHolder holder, int position) {
        DebtInvoice debt = debts.get(position);
        // For example, a sum of 12.5 in USD gives the rounded sum, a space and "USD".
        holder.tvDebtValue.setText(NumberUtils.roundToTwoDecimals(debt.getSum()) + " " + debt.getCurrencyIso());
    }

    @Override
    public int getItemCount() {
        return debts == null ? 0 : debts.size();
    }
}
