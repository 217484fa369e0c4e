/*
 * Holder with four counters on top of the general-count and expiration-date views of
 * StoreExtraFieldViewHolder. The constructor registers every counter, so a change in any of them
 * reaches the listener with the row position; the two-counter adapter reuses this holder and hides
 * the third and fourth counters.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;

import butterknife.BindView;

public class StoreCheckFourViewHolder extends StoreExtraFieldViewHolder{
    @BindView(R.id.cv_store_check_item_first_count) public CounterViewEdit firstCount;
    @BindView(R.id.cv_store_check_item_second_count) public CounterViewEdit secondCount;
    @BindView(R.id.cv_store_check_item_third_count) public CounterViewEdit thirdCount;
    @BindView(R.id.cv_store_check_item_fourth_count) public CounterViewEdit fourthCount;

    public StoreCheckFourViewHolder(View view, StoreCheckListener listener) {
        super(view, listener);
        setTextChangeListener(firstCount);
        setTextChangeListener(secondCount);
        setTextChangeListener(thirdCount);
        setTextChangeListener(fourthCount);
    }
}
