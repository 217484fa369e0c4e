/*
 * Lists SumInfo entries. Each row shows an amount passed through NumberUtils.roundToTwoDecimals, a
 * payment form and a currency ISO code. bindHolder reads the entry at the given position from
 * getData() and writes the three texts into the holder's views.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.models.SumInfo;

import butterknife.BindView;

import java.util.List;

public class SumsIntoOrderAdapter extends AbstractRecyclerViewAdapter<SumInfo>{

    public class SumInfoHolder extends BaseViewHolder {

        @BindView(R.id.tv_sum)
        public TextView sum;

        @BindView(R.id.tv_form_type)
        public TextView formType;

        @BindView(R.id.tv_currency_iso)
        public TextView currencyIso;

        public SumInfoHolder(View view) {
            super(view);
        }
    }

    public SumsIntoOrderAdapter(List<SumInfo> data) {
        super(data);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        // A holder of any other BaseViewHolder type makes this cast throw ClassCastException.
        SumInfoHolder sumHolder = (SumInfoHolder) holder;
        SumInfo sumInfo = getData().get(position);
        sumHolder.sum.setText(NumberUtils.roundToTwoDecimals(sumInfo.getSum()));
        sumHolder.formType.setText(sumInfo.getPayForm());
        sumHolder.currencyIso.setText(sumInfo.getCurrencyIso());
    }
}
