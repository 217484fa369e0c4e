/*
 * Supplies WarehouseAmountDataStore objects to Dagger by joining a WarehouseDataStoreImpl with the
 * OrderCache. It is one of five factories in this package that take an OrderCache provider, so
 * cache sharing between their stores follows that provider's scope.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseAmountDataStore_Factory implements Factory<WarehouseAmountDataStore> {
  public final Provider<WarehouseDataStoreImpl> warehouseDataStoreProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public WarehouseAmountDataStore_Factory(Provider<WarehouseDataStoreImpl> warehouseDataStoreProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.warehouseDataStoreProvider = warehouseDataStoreProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  public static WarehouseAmountDataStore_Factory create(
      Provider<WarehouseDataStoreImpl> warehouseDataStoreProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new WarehouseAmountDataStore_Factory(warehouseDataStoreProvider, orderCacheProvider);
  }

  public static WarehouseAmountDataStore newInstance(WarehouseDataStoreImpl warehouseDataStore,
      OrderCache orderCache) {
    return new WarehouseAmountDataStore(warehouseDataStore, orderCache);
  }

  @Override
  public WarehouseAmountDataStore get() {
    // Resolves the warehouse store first, then the cache, in constructor order. Each call returns
    // a new store.
    return newInstance(warehouseDataStoreProvider.get(), orderCacheProvider.get());
  }
}
