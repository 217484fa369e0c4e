/*
 * Supplies UpdateTradeOutletIndicatorsUseCase to Dagger by pulling a TradeOutletsDaoImpl from the
 * held provider each time get is called, so this class caches no use case instance.
 */
package biz.selmedex.sfa.useCases;

import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTradeOutletIndicatorsUseCase_Factory implements Factory<UpdateTradeOutletIndicatorsUseCase> {
  public final Provider<TradeOutletsDaoImpl> tradeOutletsDaoImplProvider;

  public UpdateTradeOutletIndicatorsUseCase_Factory(
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoImplProvider) {
    this.tradeOutletsDaoImplProvider = tradeOutletsDaoImplProvider;
  }

  @Override
  public UpdateTradeOutletIndicatorsUseCase get() {
    // The provider is asked on every call, so whether the same DAO comes back depends on how that
    // provider is scoped.
    return newInstance(tradeOutletsDaoImplProvider.get());
  }

  public static UpdateTradeOutletIndicatorsUseCase_Factory create(
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoImplProvider) {
    return new UpdateTradeOutletIndicatorsUseCase_Factory(tradeOutletsDaoImplProvider);
  }

  /**
   * Builds the use case directly from a DAO the caller already holds, with no provider involved.
   */
  public static UpdateTradeOutletIndicatorsUseCase newInstance(
      TradeOutletsDaoImpl tradeOutletsDaoImpl) {
    return new UpdateTradeOutletIndicatorsUseCase(tradeOutletsDaoImpl);
  }
}
