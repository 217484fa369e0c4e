/*
 * Shows a list of UnitSum entries in a RecyclerView, one row per entry, inflated from
 * item_unit_info. Each row's name and value text views live on a UnitSumHolder. The adapter reads
 * the shared sums list on every count and bind call.
 */
package biz.selmedex.sfa.fragments.info.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.fragments.info.models.UnitSum;

import butterknife.BindView;

import java.util.List;

public class UnitSumAdapter extends RecyclerView.Adapter<UnitSumAdapter.UnitSumHolder> {

    public List<UnitSum> sums;

    public UnitSumAdapter(List<UnitSum> sums) {
        this.sums = sums;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return sums == null ? 0 : sums.size();
    }

    @Override
    public void onBindViewHolder(UnitSumHolder holder, int position) {
        UnitSum sum = sums.get(position);
        holder.name.setText(sum.getName());
        holder.value.setText(NumberUtils.roundToTwoDecimals(sum.getValue()));
    }

    @Override
    public UnitSumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_info, parent, false);
        return new UnitSumHolder(view);
    }

    public class UnitSumHolder extends BaseViewHolder {

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.value)
        public TextView value;

        public UnitSumHolder(View view) {
            super(view);
        }
    }
}
