/*
 * Shows a list of Rate entries as rows of name and value, the value formatted by
 * NumberUtils.formatDoubleWithComma. createHolder inflates the item_user_statistic row, the same
 * row layout EncashedAdapter uses, and wraps it in a RateHolder; bindHolder fills that holder from
 * the entry at the given position of the constructor's list.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.AbstractRecyclerViewAdapter;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate;

import butterknife.BindView;

import java.util.List;

public class RatesAdapter extends AbstractRecyclerViewAdapter<Rate> {

    public RatesAdapter(List<Rate> data) {
        super(data);
    }

    @Override
    public void bindHolder(BaseViewHolder baseViewHolder, int i) {
        // Safe cast in practice because createHolder only produces RateHolder instances here.
        RateHolder rateHolder = (RateHolder) baseViewHolder;
        Rate countData = getData().get(i);

        // The formatted value goes to count, while the name goes to units.
        String result = NumberUtils.formatDoubleWithComma(countData.getValue());
        rateHolder.units.setText(countData.getName());
        rateHolder.count.setText(result);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int i) {
        // Not attached to parent here; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_statistic, parent, false);
        return new RateHolder(view);
    }

    public static class RateHolder extends BaseViewHolder {

        /**
         * Non-private so RatesAdapter$RateHolder_ViewBinding can set and clear them.
         */
        @BindView(R.id.units)
        public TextView units;
        @BindView(R.id.count)
        public TextView count;

        public RateHolder(View itemView) {
            super(itemView);
        }
    }
}
