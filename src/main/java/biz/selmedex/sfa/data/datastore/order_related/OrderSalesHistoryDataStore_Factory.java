/*
 * Supplies OrderSalesHistoryDataStore objects to Dagger, each wrapping one
 * SalesHistoryDataStoreImpl. Its product type feeds RelatedProductFieldsDataStore_Factory, which
 * also takes a separate SalesHistoryUseCaseImpl provider, so sales history reaches that store by
 * two paths.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSalesHistoryDataStore_Factory implements Factory<OrderSalesHistoryDataStore> {
  public final Provider<SalesHistoryDataStoreImpl> salesHistoryDataStoreProvider;

  public OrderSalesHistoryDataStore_Factory(
      Provider<SalesHistoryDataStoreImpl> salesHistoryDataStoreProvider) {
    this.salesHistoryDataStoreProvider = salesHistoryDataStoreProvider;
  }

  public static OrderSalesHistoryDataStore_Factory create(
      Provider<SalesHistoryDataStoreImpl> salesHistoryDataStoreProvider) {
    return new OrderSalesHistoryDataStore_Factory(salesHistoryDataStoreProvider);
  }

  public static OrderSalesHistoryDataStore newInstance(
      SalesHistoryDataStoreImpl salesHistoryDataStore) {
    return new OrderSalesHistoryDataStore(salesHistoryDataStore);
  }

  @Override
  public OrderSalesHistoryDataStore get() {
    // Resolves the single provider and wraps the result. Nothing is cached between calls.
    return newInstance(salesHistoryDataStoreProvider.get());
  }
}
