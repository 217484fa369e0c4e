/*
 * Binds product rows with three counters, using the four-counter layout and holder and hiding the
 * fourth counter on every bind. headers must hold at least three entries, and counter i edits the
 * field named by headers.get(i). The counter whose column is "expirationDate" is hidden and the
 * separate date view shows instead. Input types follow the product's weighted flag.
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

public class StoreCheckThreeAdapter extends StoreCheckExtraFieldAdapter {

    public StoreCheckThreeAdapter(List<String> headers, StoreCheckListener counterChangeListener, RecyclerView.LayoutManager layoutManager) {
        super(headers, counterChangeListener, layoutManager);
    }

    @Override
    public BaseViewHolder initViewHolder(View root, StoreCheckListener counterChangeListener) {
        // Shares StoreCheckFourViewHolder and its layout with the four-counter adapter; only three
        // of its counters are used.
        return new StoreCheckFourViewHolder(root, counterChangeListener);
    }

    @Override
    public int initViewResource() {
        return R.layout.item_store_check_four_items;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        super.bindHolder(holder, position);
        StoreCheckFourViewHolder fourViewHolder = (StoreCheckFourViewHolder) holder;
        initCounter(fourViewHolder.firstCount, 0, position);
        initCounter(fourViewHolder.secondCount, 1, position);
        initCounter(fourViewHolder.thirdCount, 2, position);

        // The layout always has a fourth counter, so it is hidden on each bind.
        fourViewHolder.fourthCount.setVisibility(View.GONE);

        applyInputTypes(fourViewHolder, getItem(position));

        int indexExpirationDate = getExperiedDateIndex();

        fourViewHolder.expirationDate.setVisibility(View.VISIBLE);

        // Index 3 occurs only when headers has a fourth entry; that counter is already hidden.
        if (indexExpirationDate != -1){
            switch (indexExpirationDate){
                case 0:
                    fourViewHolder.firstCount.setVisibility(View.GONE);
                    break;
                case 1:
                    fourViewHolder.secondCount.setVisibility(View.GONE);
                    break;
                case 2:
                    fourViewHolder.thirdCount.setVisibility(View.GONE);
                    break;
                case 3:
                    fourViewHolder.fourthCount.setVisibility(View.GONE);
                    break;
            }
        } else {
            fourViewHolder.expirationDate.setVisibility(View.GONE);
        }
    }

    /**
     * fourthCount is left alone because it is hidden. For weighted items, a faces counter keeps
     * its previous input type.
     */
    public final void applyInputTypes(StoreCheckFourViewHolder fourFieldViewHolder, StoreCheckAdapterModel item) {
        // Weighted products use input type 1 except for the faces column; others use 0
        if (item.isWeighted()) {
            if (!getHeaders().get(0).equals("faces")){
                fourFieldViewHolder.firstCount.setInputType(1);
            }
            if (!getHeaders().get(1).equals("faces")){
                fourFieldViewHolder.secondCount.setInputType(1);
            }
            if (!getHeaders().get(2).equals("faces")){
                fourFieldViewHolder.thirdCount.setInputType(1);
            }
        } else {
            fourFieldViewHolder.firstCount.setInputType(0);
            fourFieldViewHolder.secondCount.setInputType(0);
            fourFieldViewHolder.thirdCount.setInputType(0);
        }
    }
}
