/*
 * Declares the view and presenter contract for a trade outlet's relationships screen: the
 * presenter receives the outlet, and the view later receives a ready list adapter.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.relationships;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.ui.base.BaseMvpContract;

public interface RelationshipsContract {

  interface View extends BaseMvpContract.View {
    void setUpRelationshipsAdapter(RecyclerView.Adapter adapter);
  }

  interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
    void setTradeOutlet(TradeOutlet tradeOutlet);
  }

}
