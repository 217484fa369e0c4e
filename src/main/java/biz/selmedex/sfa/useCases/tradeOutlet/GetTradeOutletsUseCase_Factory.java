/*
 * Dagger factory for GetTradeOutletsUseCase, with the same three dependencies as the week-and-day
 * factory: the concrete trade outlet DAO, the relationships DAO and the trade outlet mapper. Only
 * the use case it builds is different. The providers are kept and resolved lazily, once per get()
 * call, and every call returns a new instance.
 */
package biz.selmedex.sfa.useCases.tradeOutlet;

import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl;
import biz.selmedex.sfa.data.repository.RelationshipsDao;
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTradeOutletsUseCase_Factory implements Factory<GetTradeOutletsUseCase> {
  public final Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider;

  public final Provider<RelationshipsDao> relationshipsDaoProvider;

  public final Provider<TradeOutletMapper> tradeOutletMapperProvider;

  public GetTradeOutletsUseCase_Factory(Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider,
      Provider<RelationshipsDao> relationshipsDaoProvider,
      Provider<TradeOutletMapper> tradeOutletMapperProvider) {
    this.tradeOutletsDaoProvider = tradeOutletsDaoProvider;
    this.relationshipsDaoProvider = relationshipsDaoProvider;
    this.tradeOutletMapperProvider = tradeOutletMapperProvider;
  }

  @Override
  public GetTradeOutletsUseCase get() {
    // Each provider is resolved fresh on this call. Whether the DAO or mapper instances are shared
    // depends on how their bindings are scoped.
    return newInstance(tradeOutletsDaoProvider.get(), relationshipsDaoProvider.get(), tradeOutletMapperProvider.get());
  }

  public static GetTradeOutletsUseCase_Factory create(
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider,
      Provider<RelationshipsDao> relationshipsDaoProvider,
      Provider<TradeOutletMapper> tradeOutletMapperProvider) {
    return new GetTradeOutletsUseCase_Factory(tradeOutletsDaoProvider, relationshipsDaoProvider, tradeOutletMapperProvider);
  }

  /**
   * Builds the use case with plain constructor arguments in DAO, relationships, mapper order, so
   * it can also be called without going through Dagger.
   */
  public static GetTradeOutletsUseCase newInstance(TradeOutletsDaoImpl tradeOutletsDao,
      RelationshipsDao relationshipsDao, TradeOutletMapper tradeOutletMapper) {
    return new GetTradeOutletsUseCase(tradeOutletsDao, relationshipsDao, tradeOutletMapper);
  }
}
