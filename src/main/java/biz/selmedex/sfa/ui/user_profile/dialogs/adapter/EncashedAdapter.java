/*
 * Shows a list of Rate entries as rows, each with the rate's name beside its value formatted by
 * NumberUtils.formatDoubleWithComma. createHolder inflates the item_user_statistic row and wraps
 * it in an EncashedHolder; bindHolder then fills that holder from the entry at the given position
 * of the list passed to the constructor.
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

public class EncashedAdapter extends AbstractRecyclerViewAdapter<Rate> {

    public EncashedAdapter(List<Rate> data) {
        super(data);
    }

    @Override
    public void bindHolder(BaseViewHolder baseViewHolder, int i) {
        // The cast holds because createHolder returns only EncashedHolder instances for this
        // adapter.
        EncashedHolder encashedHolder = (EncashedHolder) baseViewHolder;
        // The position indexes the adapter's data list; the name goes to the units view and the
        // formatted value to the count view.
        Rate countData = getData().get(i);

        String result = NumberUtils.formatDoubleWithComma(countData.getValue());
        encashedHolder.units.setText(countData.getName());
        encashedHolder.count.setText(result);

    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int i) {
        // attachToRoot is false so the row takes layout params from parent while RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_statistic, parent, false);
        return new EncashedHolder(view);
    }

    public static class EncashedHolder extends BaseViewHolder {

        /**
         * Left non-private so EncashedAdapter$EncashedHolder_ViewBinding in the same package can
         * assign and clear these fields.
         */
        @BindView(R.id.units)
        public TextView units;
        @BindView(R.id.count)
        public TextView count;

        public EncashedHolder(View itemView) {
            super(itemView);
        }
    }
}
