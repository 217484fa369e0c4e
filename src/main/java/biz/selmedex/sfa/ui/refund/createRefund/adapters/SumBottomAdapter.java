/*
 * Shows one row per OrderSum with its rounded combined sum and currency code. Callers hand data to
 * setSumList, which replaces the list and redraws every row. There are zero rows until a list is
 * set.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.order.models.OrderSum;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.holders.SumBottomViewHolder;

import java.util.Collection;
import java.util.List;

public class SumBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<OrderSum> sumList  ;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_sum_bottom, parent, false);
        return new SumBottomViewHolder(view);
    }

    public final void bindSum(SumBottomViewHolder holder, int position) {
        OrderSum orderSum = sumList.get(position);
        try {
            // Adds the two sum fields before rounding to two decimals. If anything here throws,
            // the stack trace is printed and the row keeps the text it had before.
            holder.tvSumVal.setText(String.format("%s", NumberUtils.roundToTwoDecimals(orderSum.getSumF1() + orderSum.getSumF2())));
            holder.tvSumCur.setText(orderSum.getCurrencyIso());
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // This cast holds because onCreateViewHolder only ever creates SumBottomViewHolder.
        SumBottomViewHolder holder = (SumBottomViewHolder) viewHolder;
        bindSum(holder, position);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindSum never runs before setSumList.
        return sumList != null ? sumList.size() : 0;
    }


    public void setSumList(Collection<OrderSum> sums) {
        // The argument must really be a List. It is kept by reference rather than copied.
        this.sumList = (List<OrderSum>) sums;
        notifyDataSetChanged();
    }
}
