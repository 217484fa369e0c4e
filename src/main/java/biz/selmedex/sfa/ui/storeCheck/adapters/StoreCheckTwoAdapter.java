/*
 * Binds store-check rows that show two counters, using the four-counter layout and
 * StoreCheckFourViewHolder with the third and fourth counters hidden. The base adapter supplies
 * the headers, the items and the counter setup. This class decides which counter the expiration
 * date replaces, and which input type each visible counter gets from the item's weighted flag and
 * the first two headers.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.StoreCheckFourViewHolder;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import java.util.List;

public class StoreCheckTwoAdapter extends StoreCheckExtraFieldAdapter {

    public StoreCheckTwoAdapter(List<String> headers, StoreCheckListener listener, RecyclerView.LayoutManager layoutManager) {
        super(headers, listener, layoutManager);
    }

    @Override
    public BaseViewHolder initViewHolder(View viewItem, StoreCheckListener listener) {
        return new StoreCheckFourViewHolder(viewItem, listener);
    }

    @Override
    public int initViewResource() {
        return R.layout.item_store_check_four_items;
    }

    @Override
    public void bindHolder(BaseViewHolder viewHolder, int position) {
        super.bindHolder(viewHolder, position);
        StoreCheckFourViewHolder holder = (StoreCheckFourViewHolder) viewHolder;
        initCounter(holder.firstCount, 0, position);
        initCounter(holder.secondCount, 1, position);
        holder.thirdCount.setVisibility(View.GONE);
        holder.fourthCount.setVisibility(View.GONE);
        int i = getExperiedDateIndex();
        bindInputTypes(holder, getItem(position));
        holder.expirationDate.setVisibility(View.VISIBLE);
        if (i != -1){
            switch (i) {
                case 0:
                    holder.firstCount.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.secondCount.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.thirdCount.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.fourthCount.setVisibility(View.GONE);
                    break;
            }
        } else holder.expirationDate.setVisibility(View.GONE);
    }

    /**
     * For weighted items, each of the first two counters whose header is not "faces" gets type 1,
     * and a "faces" counter keeps whatever type it already had. Any other item sets both counters
     * to 0, whatever the headers are.
     */
    public final void bindInputTypes(StoreCheckFourViewHolder holder, StoreCheckAdapterModel model) {
        if (model.isWeighted()){
            if (!getHeaders().get(0).equals("faces")){
                holder.firstCount.setInputType(1);
            }
            if (!getHeaders().get(1).equals("faces")){
                holder.secondCount.setInputType(1);
            }
        } else {
            holder.firstCount.setInputType(0);
            holder.secondCount.setInputType(0);
        }
    }
}
