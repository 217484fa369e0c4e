/*
 * Dagger factory that builds SalesHistoryUseCaseImpl from a provider of the concrete
 * SalesHistoryDataStoreImpl.
 */
package biz.selmedex.sfa.useCases.order.productCardDeprecated;

import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesHistoryUseCaseImpl_Factory implements Factory<SalesHistoryUseCaseImpl> {
  public final Provider<SalesHistoryDataStoreImpl> dataStoreProvider;

  public SalesHistoryUseCaseImpl_Factory(
      Provider<SalesHistoryDataStoreImpl> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SalesHistoryUseCaseImpl get() {
    // Asks the provider for a data store and builds a new use case on every call; whether the data
    // store is shared depends on how that provider is bound.
    return newInstance(dataStoreProvider.get());
  }

  public static SalesHistoryUseCaseImpl_Factory create(
      Provider<SalesHistoryDataStoreImpl> dataStoreProvider) {
    return new SalesHistoryUseCaseImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds the use case directly, for callers that already hold a data store.
   */
  public static SalesHistoryUseCaseImpl newInstance(SalesHistoryDataStoreImpl dataStore) {
    return new SalesHistoryUseCaseImpl(dataStore);
  }
}
