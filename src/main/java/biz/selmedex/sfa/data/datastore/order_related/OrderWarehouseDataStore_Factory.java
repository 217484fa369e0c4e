/*
 * Supplies OrderWarehouseDataStore objects to Dagger from the user's settings, a
 * WarehouseStockMapper and a StockDataStoreImpl. get reads all three providers on each call, so a
 * UserSettings provider that returns fresh objects would give each store the settings as they
 * stand at that moment. Its product type is one of the inputs to
 * RelatedProductFieldsDataStore_Factory.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.useCases.order.main.mapper.WarehouseStockMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderWarehouseDataStore_Factory implements Factory<OrderWarehouseDataStore> {
  /**
   * UserSettings arrives through a provider like any other dependency. This class neither reads
   * nor checks it.
   */
  public final Provider<UserSettings> userSettingsProvider;

  public final Provider<WarehouseStockMapper> warehouseStockMapperProvider;

  public final Provider<StockDataStoreImpl> stockDataStoreProvider;

  public OrderWarehouseDataStore_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<WarehouseStockMapper> warehouseStockMapperProvider,
      Provider<StockDataStoreImpl> stockDataStoreProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.warehouseStockMapperProvider = warehouseStockMapperProvider;
    this.stockDataStoreProvider = stockDataStoreProvider;
  }

  public static OrderWarehouseDataStore_Factory create(Provider<UserSettings> userSettingsProvider,
      Provider<WarehouseStockMapper> warehouseStockMapperProvider,
      Provider<StockDataStoreImpl> stockDataStoreProvider) {
    return new OrderWarehouseDataStore_Factory(userSettingsProvider, warehouseStockMapperProvider,
        stockDataStoreProvider);
  }

  public static OrderWarehouseDataStore newInstance(UserSettings userSettings,
      WarehouseStockMapper warehouseStockMapper, StockDataStoreImpl stockDataStore) {
    return new OrderWarehouseDataStore(userSettings, warehouseStockMapper, stockDataStore);
  }

  @Override
  public OrderWarehouseDataStore get() {
    // Resolves settings, then mapper, then stock store, which is the constructor's parameter
    // order.
    return newInstance(userSettingsProvider.get(), warehouseStockMapperProvider.get(), stockDataStoreProvider.get());
  }
}
