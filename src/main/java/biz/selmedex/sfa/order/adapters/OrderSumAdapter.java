/*
 * Shows order sums as RecyclerView rows: a label, two values and, optionally, a third value. The
 * caller fixes at construction whether the third column is shown, and hands the rows in later
 * through setItems, which replaces the list and redraws every row. Each row is created from one
 * layout as an OrderSumViewHolder and filled by bindSumViewHolder from the item at the same
 * position.
 */
package biz.selmedex.sfa.order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.models.OrderSumAdapterModel;
import biz.selmedex.sfa.order.adapters.hoders.OrderSumViewHolder;

import java.util.Collections;
import java.util.List;

public class OrderSumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Starts as an immutable empty list, so the item count is 0 until setItems is called.
     */
    public List<OrderSumAdapterModel> items = Collections.emptyList();

    /**
     * Applies to every row and is read on each bind, so a change takes effect only for rows bound
     * afterwards.
     */
    public boolean showThirdSum = false;

    public OrderSumAdapter(Context context, boolean showThirdSum) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showThirdSum = showThirdSum;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds an OrderSumViewHolder for every view
        // type.
        bindSumViewHolder((OrderSumViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void bindSumViewHolder(OrderSumViewHolder sumViewHolder, int position) {
        OrderSumAdapterModel item = items.get(position);
        // Any exception while filling the row is printed and swallowed, and the row keeps whatever
        // texts were set before it.
        try {
            sumViewHolder.tvIsoCode.setText(item.getFieldName());

            sumViewHolder.tvSumF1.setText(item.getFirstValue());
            sumViewHolder.tvSumF2.setText(item.getSecondValue());

            // Visibility is set in both branches because holders are recycled; without this, a row
            // would keep the GONE or VISIBLE state left by an earlier bind.
            if (showThirdSum) {
                sumViewHolder.tvSumF3.setVisibility(View.VISIBLE);
                sumViewHolder.tvSumF3.setText(item.getThirdValue());
            } else {
                sumViewHolder.tvSumF3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sum_popup, parent, false);
        return new OrderSumViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports type 0 and all others report type 1. onCreateViewHolder ignores the
        // type, so both use the same layout, but RecyclerView keeps a separate recycling pool for
        // each type.
        if (position == 0) return 0;
        return 1;
    }

    public void setItems(List<OrderSumAdapterModel> items) {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in this adapter.
        this.items = items;
        notifyDataSetChanged();
    }
}
