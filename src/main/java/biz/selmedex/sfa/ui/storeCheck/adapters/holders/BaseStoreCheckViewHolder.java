/*
 * Base holder for store-check product rows, holding the name, article, history and icon views plus
 * the listener for counter changes. Subclasses register each of their counters through
 * setTextChangeListener, which forwards every count change together with the row's position.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;

import butterknife.BindView;

public abstract class BaseStoreCheckViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_product_item_history) public TextView tvProductHistory;
    @BindView(R.id.tv_product_item_name) public TextView tvProductName;
    @BindView(R.id.iv_product_item_icon) public ImageView ivProductIcon;
    @BindView(R.id.tv_product_item_article) public TextView tvProductArticle;
    public StoreCheckListener listener;

    public BaseStoreCheckViewHolder(View v, StoreCheckListener listener) {
        super(v);
        this.listener = listener;
    }

    /**
     * Reads the adapter position when the count changes, not when the row is bound, so a moved row
     * reports where it is now. The value can be NO_POSITION while the row is being removed.
     */
    private void notifyCounterChanged(CounterViewEdit counterViewEdit, double count) {
        listener.onCounterChangeListener(counterViewEdit, getAdapterPosition(), count);
    }

    public void setTextChangeListener(CounterViewEdit counterViewEdit){
        counterViewEdit.setOnCountChangedListener(count -> notifyCounterChanged(counterViewEdit, count));
    }
}
