/*
 * Shows a list of check-in types, each row showing either a clickable check-in label or, once
 * marked sent, an icon container instead. Taps travel from the holder to the shared listener as an
 * adapter position. The owner then calls setItemSent to flip that row's state and redraw it.
 */
package biz.selmedex.sfa.activities.customCheckIns.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.customCheckIns.adapters.callbacks.OnDoCheckInClickListener;
import biz.selmedex.sfa.activities.customCheckIns.adapters.holders.CheckInTypeViewHolder;
import biz.selmedex.sfa.activities.customCheckIns.adapters.models.CheckInTypeAdapterModel;

import java.util.List;

public class CheckInTypesAdapter extends RecyclerView.Adapter<CheckInTypeViewHolder> {

    public List<CheckInTypeAdapterModel> checkInTypes;
    public OnDoCheckInClickListener doCheckInListener;

    public CheckInTypesAdapter(List<CheckInTypeAdapterModel> checkInTypes, OnDoCheckInClickListener doCheckInListener) {
        this.checkInTypes = checkInTypes;
        this.doCheckInListener = doCheckInListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its data exists.
        return checkInTypes != null ? checkInTypes.size() : 0;
    }

    /**
     * Mutates the model in place, so the change is also visible in the caller's list; an
     * out-of-range position makes get throw.
     */
    public void setItemSent(int position) {
        checkInTypes.get(position).setSent(true);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(CheckInTypeViewHolder holder, int position) {
        CheckInTypeAdapterModel checkInType = checkInTypes.get(position);
        holder.tvCheckInName.setText(checkInType.getName());
        // Both branches set every view state because holders are recycled; skipping one would
        // carry an earlier row's visibility into this one.
        if (checkInType.isSent()) {
            holder.flIvContainer.setVisibility(View.VISIBLE);
            holder.tvDoCheckIn.setVisibility(View.GONE);
            holder.tvDoCheckIn.setClickable(false);
        } else {
            holder.flIvContainer.setVisibility(View.GONE);
            holder.tvDoCheckIn.setVisibility(View.VISIBLE);
            holder.tvDoCheckIn.setClickable(true);
        }
    }

    @Override
    public CheckInTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_check_in, parent, false);
        // Every holder shares the same listener; the row's position is looked up when it is
        // clicked, not when it is bound.
        return new CheckInTypeViewHolder(view, doCheckInListener);
    }
}
