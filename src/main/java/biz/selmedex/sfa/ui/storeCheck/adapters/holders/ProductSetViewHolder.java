/*
 * Holder for a product set row that exposes only its name text view and, unlike the store-check
 * holders, keeps no listener.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class ProductSetViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_name) public TextView tvName;

    public ProductSetViewHolder(View view) {
        super(view);
    }
}
