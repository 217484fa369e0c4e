/*
 * The View gets an adapter together with its layout manager, so the presenter chooses the grid
 * shape. The presenter gets the outlet whose photos it loads.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.photos;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.ui.base.BaseMvpContract;

/**
 * Contract between the outlet photos screen and its presenter. The presenter needs the outlet
 * before the view is ready.
 */
public interface PhotosContract {

    interface View extends BaseMvpContract.View {
        void setUpPhotosAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
        void setTradeOutlet(TradeOutlet tradeOutlet);
    }
}
