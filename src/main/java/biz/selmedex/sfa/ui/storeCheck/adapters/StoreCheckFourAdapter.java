/*
 * Binds product rows with four counters, where counter i edits the field named by headers.get(i),
 * so headers must hold at least four entries. After the inherited total and date binding, each
 * counter gets its saved value and input types follow the product's weighted flag. The counter
 * whose column is "expirationDate" is hidden, because the separate date view stands in for it.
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

public class StoreCheckFourAdapter extends StoreCheckExtraFieldAdapter {

    public StoreCheckFourAdapter(List<String> headers,
            StoreCheckListener counterChangeListener,
            RecyclerView.LayoutManager layoutManager) {
        super(headers, counterChangeListener, layoutManager);
    }

    @Override
    public BaseViewHolder initViewHolder(View root, StoreCheckListener counterChangeListener) {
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

        // The index order ties each counter to its header: firstCount to headers.get(0),
        // secondCount to headers.get(1), and so on.
        initCounter(fourViewHolder.firstCount, 0, position);
        initCounter(fourViewHolder.secondCount, 1, position);
        initCounter(fourViewHolder.thirdCount, 2, position);
        initCounter(fourViewHolder.fourthCount, 3, position);

        applyInputTypes(fourViewHolder, getItem(position));

        int indexExpirationDate = getExperiedDateIndex();

        // Shown here and hidden again below when no column is "expirationDate".
        fourViewHolder.expirationDate.setVisibility(View.VISIBLE);

        // Example: headers common, shelf, expirationDate, faces give index 2, so thirdCount is
        // hidden and the date view shows.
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
     * For weighted items, a faces counter is not touched and keeps the input type it already had.
     * For other items, all four counters are set on every bind.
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
            if (!getHeaders().get(3).equals("faces")){
                fourFieldViewHolder.fourthCount.setInputType(1);
            }
        } else {
            fourFieldViewHolder.firstCount.setInputType(0);
            fourFieldViewHolder.secondCount.setInputType(0);
            fourFieldViewHolder.thirdCount.setInputType(0);
            fourFieldViewHolder.fourthCount.setInputType(0);
        }
    }
}
