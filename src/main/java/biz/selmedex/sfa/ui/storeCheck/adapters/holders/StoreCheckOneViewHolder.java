/*
 * Holder for a one-counter row. It extends the base product holder directly, so it has no
 * general-count or expiration-date views, and it registers its single counter for change
 * callbacks.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;

import butterknife.BindView;

public class StoreCheckOneViewHolder extends BaseStoreCheckViewHolder {

    @BindView(R.id.cv_store_check_item_first_count) public CounterViewEdit firstCount;

    public StoreCheckOneViewHolder(View v, StoreCheckListener listener) {
        super(v, listener);
        setTextChangeListener(firstCount);
    }
}
