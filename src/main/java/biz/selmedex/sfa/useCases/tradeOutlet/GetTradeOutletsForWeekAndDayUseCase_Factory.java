/*
 * Dagger factory that builds GetTradeOutletsForWeekAndDayUseCase from three dependencies: the
 * concrete trade outlet DAO, the relationships DAO and the trade outlet mapper. The providers are
 * stored at construction and only resolved when get() runs. Each get() asks every provider once
 * and builds a new use case through newInstance. create is the static way to make the factory.
 * newInstance skips the providers and takes dependencies that are already resolved.
 */
package biz.selmedex.sfa.useCases.tradeOutlet;

import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl;
import biz.selmedex.sfa.data.repository.RelationshipsDao;
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTradeOutletsForWeekAndDayUseCase_Factory implements Factory<GetTradeOutletsForWeekAndDayUseCase> {
  public final Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider;

  public final Provider<RelationshipsDao> relationshipsDaoProvider;

  public final Provider<TradeOutletMapper> tradeOutletMapperProvider;

  public GetTradeOutletsForWeekAndDayUseCase_Factory(
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider,
      Provider<RelationshipsDao> relationshipsDaoProvider,
      Provider<TradeOutletMapper> tradeOutletMapperProvider) {
    this.tradeOutletsDaoProvider = tradeOutletsDaoProvider;
    this.relationshipsDaoProvider = relationshipsDaoProvider;
    this.tradeOutletMapperProvider = tradeOutletMapperProvider;
  }

  @Override
  public GetTradeOutletsForWeekAndDayUseCase get() {
    // Arguments are passed by position in the order DAO, relationships, mapper, which matches the
    // use case constructor called in newInstance.
    return newInstance(tradeOutletsDaoProvider.get(), relationshipsDaoProvider.get(), tradeOutletMapperProvider.get());
  }

  public static GetTradeOutletsForWeekAndDayUseCase_Factory create(
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider,
      Provider<RelationshipsDao> relationshipsDaoProvider,
      Provider<TradeOutletMapper> tradeOutletMapperProvider) {
    return new GetTradeOutletsForWeekAndDayUseCase_Factory(tradeOutletsDaoProvider, relationshipsDaoProvider, tradeOutletMapperProvider);
  }

  /**
   * The first parameter is TradeOutletsDaoImpl, not an interface, so the graph must be able to
   * supply that exact class.
   */
  public static GetTradeOutletsForWeekAndDayUseCase newInstance(TradeOutletsDaoImpl tradeOutletsDao,
      RelationshipsDao relationshipsDao, TradeOutletMapper tradeOutletMapper) {
    return new GetTradeOutletsForWeekAndDayUseCase(tradeOutletsDao, relationshipsDao, tradeOutletMapper);
  }
}
