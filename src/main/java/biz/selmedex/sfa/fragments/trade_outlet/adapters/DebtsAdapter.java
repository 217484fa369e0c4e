/*
 * Binds a list of debt models to item_relationship_debt rows. Each row shows currency, general
 * debt and delayed debt, with a divider between rows.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.holders.DebtsViewHolder;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.models.DebtAdapterModel;

import java.util.List;

public class DebtsAdapter extends RecyclerView.Adapter<DebtsViewHolder> {

    public List<DebtAdapterModel> debts;

    public DebtsAdapter(List<DebtAdapterModel> debts) {
        this.debts = debts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads the list directly, is then
        // not called.
        return debts != null ? debts.size() : 0;
    }

    @Override
    public void onBindViewHolder(DebtsViewHolder holder, int position) {
        DebtAdapterModel debtAdapterModel = debts.get(position);

        // Each null field is shown as "-" rather than left blank; numeric fields are rendered with
        // String.valueOf.
        holder.tvCurrencyIso.setText(debtAdapterModel.getCurrencyIso() == null ? "-" : debtAdapterModel.getCurrencyIso());
        holder.tvGeneralDebt.setText(debtAdapterModel.getGeneralDebt() == null ? "-" : String.valueOf(debtAdapterModel.getGeneralDebt()));
        holder.tvDelayDebt.setText(debtAdapterModel.getFailedDebt() == null ? "-" : String.valueOf(debtAdapterModel.getFailedDebt()));

        updateDivider(holder, position);
    }

    @Override
    public DebtsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relationship_debt, parent, false);
        return new DebtsViewHolder(view);
    }

    public final void updateDivider(DebtsViewHolder holder, int position) {
        // Only the last row hides its divider. With three debts, position 2 equals size - 1 and
        // gets GONE, while positions 0 and 1 keep it. Both cases set visibility because holders
        // are reused across positions.
        int visibility = position == debts.size() - 1 ? View.GONE : View.VISIBLE;
        holder.vDivider.setVisibility(visibility);
    }
}
