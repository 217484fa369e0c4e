/*
 * Shows a list of Statistic items in a RecyclerView with a single row layout, handing each item to
 * a StatisticHolder to bind.
 */
package biz.selmedex.sfa.ui.invoice.adapter;

import android.view.View;
import android.view.ViewGroup;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseRecyclerAdapter;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.StatisticHolder;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StatisticAdapter extends BaseRecyclerAdapter<Statistic, StatisticHolder> {

    public StatisticAdapter(List<Statistic> items) {
        super(items);
    }

    @Override
    public void onBindViewHolder(StatisticHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    @NotNull
    @Override
    public StatisticHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view;
        // The view type is ignored because every row uses the same layout and holder.
        view = inflate(parent, R.layout.item_statistic);
        return new StatisticHolder(view);
    }
}
