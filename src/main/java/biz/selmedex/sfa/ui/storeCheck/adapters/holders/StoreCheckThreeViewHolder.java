/*
 * Holder for a three-counter row with the extra general-count and expiration-date views. The
 * constructor registers all three counters, so each change reaches the listener with the row
 * position; the counter fields must already be non-null at that point, or registration fails.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;

import butterknife.BindView;

public class StoreCheckThreeViewHolder extends StoreExtraFieldViewHolder {

    @BindView(R.id.cv_store_check_item_first_count)
    public CounterViewEdit firstCount;
    @BindView(R.id.cv_store_check_item_second_count)
    public CounterViewEdit secondCount;
    @BindView(R.id.cv_store_check_item_third_count)
    public CounterViewEdit thirdCount;

    public StoreCheckThreeViewHolder(View view, StoreCheckListener listener) {
        super(view, listener);
        setTextChangeListener(firstCount);
        setTextChangeListener(secondCount);
        setTextChangeListener(thirdCount);
    }
}
