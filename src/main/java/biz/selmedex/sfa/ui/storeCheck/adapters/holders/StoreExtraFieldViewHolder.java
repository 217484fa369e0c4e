/*
 * Middle holder layer that adds a general-count text and an expiration-date text to the base
 * product views. The two-, three- and four-counter holders extend it, while the one-counter holder
 * extends the base directly.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;

import butterknife.BindView;

public class StoreExtraFieldViewHolder extends BaseStoreCheckViewHolder {
    @BindView(R.id.tv_general_count) public TextView generalCount;
    @BindView(R.id.expiration_date) public TextView expirationDate;
    public StoreExtraFieldViewHolder(View v, StoreCheckListener listener) {
        super(v, listener);
    }
}
