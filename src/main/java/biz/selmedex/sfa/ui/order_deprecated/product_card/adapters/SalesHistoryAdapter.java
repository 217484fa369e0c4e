/*
 * Renders a day-by-day sales table, one SalesHistory per row with date, weekday and four counts,
 * using the item_sales_history layout. The list starts null and is supplied later through
 * updateItems, which also sets whether rows slide in and refreshes the whole list. On each bind
 * the counts pass through formatCount. Then applyRowColors tints the row whose date equals today,
 * and the slide-in animation runs if the flag is set.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders.SalesHistoryViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.SalesHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SalesHistoryAdapter extends RecyclerView.Adapter<SalesHistoryViewHolder>{


    public Context context;

    public List<SalesHistory> histories;
    /**
     * Stays in force for every bind, including rows rebound while scrolling, until the next
     * updateItems call changes it.
     */
    public boolean showAnimation;


    public SalesHistoryAdapter(Context context) {
        this.context = context;
    }


    /**
     * Zero becomes an empty string so empty cells stay blank; for example 5 shows as "5" and 0
     * shows as "".
     */
    public final String formatCount(int count) {
        return (count != 0) ? String.valueOf(count) : "";
    }


    public final void animateSlideIn(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
    }


    // Highlights the row for today's date
    public final void applyRowColors(SalesHistoryViewHolder holder, SalesHistory history) {
        // Today is rendered as day and month only, e.g. 7 March gives "07.03", so the match works
        // only if getDate() holds exactly that zero-padded form; a null date never matches.
        String todayDate = new SimpleDateFormat("dd.MM", Locale.getDefault()).format(new Date());
        if (TextUtils.equals(history.getDate(), todayDate)) {
            holder.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_royal_green_light));
            holder.tvRemains.setBackgroundColor(ContextCompat.getColor(context, R.color.color_royal_green_light));
            holder.tvOrder.setBackgroundColor(ContextCompat.getColor(context, R.color.color_royal_green_light));
            holder.tvRefund.setBackgroundColor(ContextCompat.getColor(context, R.color.color_royal_green_light));
            holder.tvShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.color_royal_green_light));
        }
        else {
            holder.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            holder.tvRemains.setBackgroundColor(ContextCompat.getColor(context, R.color.color_grey_light));
            holder.tvShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.color_grey_light));
            holder.tvOrder.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            holder.tvRefund.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
        }
    }


    @Override
    public int getItemCount() {
        return (histories != null) ? histories.size() : 0;
    }


    public void updateItems(List<SalesHistory> items, boolean animation) {
        this.histories = items;
        this.showAnimation = animation;

        // Redraws all rows, so the animation flag applies to every visible row at once.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(SalesHistoryViewHolder holder, int position) {
        SalesHistory history = histories.get(position);

        holder.tvDate.setText(history.getDate());
        holder.tvDayOfWeek.setText(history.getDayOfWeek());

        holder.tvOrder.setText(formatCount(history.getOrder()));
        holder.tvRemains.setText(formatCount(history.getRemains()));
        holder.tvRefund.setText(formatCount(history.getRefund()));
        holder.tvShipped.setText(formatCount(history.getShipment()));

        applyRowColors(holder, history);

        if (showAnimation) {
            animateSlideIn(holder.llContainer);
        }
    }


    @Override
    public SalesHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_history, parent, false);
        return new SalesHistoryViewHolder(view);
    }

}
