/*
 * Shows a list of exchange rates as RecyclerView rows, each labelled with a source and target ISO
 * code pair and a rounded value. onCreateViewHolder inflates one row layout per holder.
 * onBindViewHolder fills that holder's two TextViews from the Rate at the same position in the
 * rates list. The list is read on every call, so changes to it must be followed by a notify call
 * on the adapter.
 */
package biz.selmedex.sfa.order.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.useCases.exchange_rates.models.Rate;

import butterknife.BindView;

import java.util.List;

public class ExchangeRatesAdapter extends RecyclerView.Adapter<ExchangeRatesAdapter.ExchangeRateViewHolder> {
    public List<Rate> rates;

    public ExchangeRatesAdapter(List<Rate> rates) {
        this.rates = rates;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return rates != null ? rates.size() : 0;
    }

    @Override
    public void onBindViewHolder(ExchangeRateViewHolder holder, int position) {
        Rate rate = rates.get(position);
        // For a rate with isoFrom "USD" and isoTo "EUR", the label becomes "USD - EUR".
        String rateName = rate.getIsoFrom() + " - " + rate.getIsoTo();
        holder.tvName.setText(rateName);
        holder.tvValue.setText(NumberUtils.roundToTwoDecimals(rate.getValue()));
    }

    @Override
    public ExchangeRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself; parent is
        // still passed so the row layout's layout params are applied.
        View view = layoutInflater.inflate(R.layout.item_exchange_rate, parent, false);
        return new ExchangeRateViewHolder(view);
    }

    /**
     * ExchangeRatesAdapter$ExchangeRateViewHolder_ViewBinding assigns both fields from the row's
     * tv_name and tv_value views.
     */
    public class ExchangeRateViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_value)
        public TextView tvValue;

        public ExchangeRateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
