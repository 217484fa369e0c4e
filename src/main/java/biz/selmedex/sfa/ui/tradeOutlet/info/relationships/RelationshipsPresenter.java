/*
 * Loads the relationship rows for one trade outlet and gives the view a ready adapter.
 * setTradeOutlet must be called before onViewReady. onViewReady takes the outlet's relationship
 * ids, asks the use case for their debts, and on success wraps the resulting models in a
 * RelationshipsAdapter. Errors are only printed.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.relationships;

import android.content.Context;

import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.RelationshipsAdapter;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.models.RelationshipAdapterModel;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.relationship.RelationshipsUseCase;

import java.util.ArrayList;

import javax.inject.Inject;

public class RelationshipsPresenter<V extends RelationshipsContract.View>
    extends BasePresenterImpl<V> implements RelationshipsContract.Presenter<V> {

  public Context context;

  public TradeOutlet tradeOutlet;

  public RelationshipsUseCase useCase;

  @Inject
  public RelationshipsPresenter(Context context, RelationshipsUseCase useCase) {
    this.context = context;
    this.useCase = useCase;
  }

  @Override
  public void setTradeOutlet(TradeOutlet tradeOutlet) {
    this.tradeOutlet = tradeOutlet;
  }

  @Override
  public void onViewReady(V view) {
    super.onViewReady(view);
    loadDebts(tradeOutlet);
  }

  public final void loadDebts(TradeOutlet tradeOutlet) {
    // ModelIdsProvider turns the outlet's relationships into ids for the query, so tradeOutlet
    // must be non-null by this point.
    useCase.getDebts(ModelIdsProvider.getIds(tradeOutlet.getRelationships()))
        .subscribe(this::showRelationships,
            Throwable::printStackTrace);
  }

  public final void showRelationships(ArrayList<RelationshipAdapterModel> relationshipAdapterModels) {
      // The Context held since construction goes to the adapter; the view receives only the
      // finished adapter.
      RelationshipsAdapter adapter = new RelationshipsAdapter(context, relationshipAdapterModels);
      view.setUpRelationshipsAdapter(adapter);
  }
}
