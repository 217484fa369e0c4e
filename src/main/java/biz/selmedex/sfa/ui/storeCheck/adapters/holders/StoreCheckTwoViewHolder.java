/*
 * Holder for a two-counter row with the extra general-count and expiration-date views. It
 * registers both counters, so each change reaches the listener with the current row position.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;

import butterknife.BindView;

public class StoreCheckTwoViewHolder extends StoreExtraFieldViewHolder {

    @BindView(R.id.cv_store_check_item_first_count)
    public CounterViewEdit firstCount;
    @BindView(R.id.cv_store_check_item_second_count)
    public CounterViewEdit secondCount;

    public StoreCheckTwoViewHolder(View view, StoreCheckListener listener) {
        super(view, listener);
        setTextChangeListener(firstCount);
        setTextChangeListener(secondCount);
    }

}
