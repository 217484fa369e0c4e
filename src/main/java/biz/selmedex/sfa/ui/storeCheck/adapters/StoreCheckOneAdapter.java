/*
 * Binds product rows with a single counter for the column named by headers.get(0), so headers must
 * not be empty. It extends the base adapter directly, so rows get no summed total and no
 * expiration-date field, and updateItem stays the base no-op. The counter's text comes from the
 * CountHandler's saved model for the product, or is empty when no model is saved.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.StoreCheckOneViewHolder;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import java.util.List;

public class StoreCheckOneAdapter extends StoreCheckAdapter {

    public StoreCheckOneAdapter(List<String> headers,
            StoreCheckListener counterChangeListener,
            RecyclerView.LayoutManager layoutManager) {
        super(headers, counterChangeListener, layoutManager);
    }

    @Override
    public BaseViewHolder initViewHolder(View root, StoreCheckListener counterChangeListener) {
        return new StoreCheckOneViewHolder(root, counterChangeListener);
    }

    @Override
    public int initViewResource() {
        return R.layout.item_store_check_one_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        StoreCheckOneViewHolder oneFieldViewHolder = (StoreCheckOneViewHolder) holder;
        // The tag is the column key, the same key getCountByViewTag switches on.
        oneFieldViewHolder.firstCount.setTag(getHeaders().get(0));
        oneFieldViewHolder.firstCount.setAutoCleaningEnabled(false);

        StoreCheckAdapterModel item = CountHandler.getInstance().getAdapterModelByProductId(getItem(position).getProductId());
        if(item != null)
            oneFieldViewHolder.firstCount.setText(getCountByViewTag(item, getHeaders().get(0)));
        else
            oneFieldViewHolder.firstCount.setText("");
        // The input type follows the weighted flag of the item returned by getItem.
        applyInputType(oneFieldViewHolder, getItem(position));
    }

    /**
     * Sets firstCount on every call, so a recycled holder never keeps the input type of a previous
     * product.
     */
    public final void applyInputType(StoreCheckOneViewHolder fourFieldViewHolder, StoreCheckAdapterModel item) {
        // Weighted products use input type 1 except for the faces column; others use 0
        if (item.isWeighted() && !getHeaders().get(0).equals("faces")) {
            fourFieldViewHolder.firstCount.setInputType(1);
        } else {
            fourFieldViewHolder.firstCount.setInputType(0);
        }

    }



}
