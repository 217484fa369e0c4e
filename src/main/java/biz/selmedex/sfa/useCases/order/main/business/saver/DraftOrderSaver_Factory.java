/*
 * Creates DraftOrderSaver objects for Dagger from six providers: the order cache, the save data
 * store, the product price store, the order sum helper, the warehouse id helper and the
 * Application. get() resolves all six in that order and passes them positionally to the
 * DraftOrderSaver constructor. The same package has factories that build the sum helper and the
 * warehouse id helper from an OrderCache, so each of them is a further dependency with its own
 * inputs.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftOrderSaver_Factory implements Factory<DraftOrderSaver> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<SaveOrderDataStore> saveOrderStoreProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceStoreProvider;

  /**
   * A provider of OrderSumProvider. Calling get() on it yields the sum helper itself, not another
   * provider.
   */
  public final Provider<OrderSumProvider> orderSumProvider;

  public final Provider<WarehouseIdsProvider> warehouseIdsProvider;

  public final Provider<Application> applicationProvider;

  public DraftOrderSaver_Factory(Provider<OrderCache> cacheProvider,
      Provider<SaveOrderDataStore> saveOrderStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<Application> applicationProvider) {
    this.cacheProvider = cacheProvider;
    this.saveOrderStoreProvider = saveOrderStoreProvider;
    this.productPriceStoreProvider = productPriceStoreProvider;
    this.orderSumProvider = orderSumProvider;
    this.warehouseIdsProvider = warehouseIdsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DraftOrderSaver get() {
    // Six lookups run on every call, in argument order. An exception from any provider stops
    // construction before the DraftOrderSaver constructor runs.
    return newInstance(cacheProvider.get(), saveOrderStoreProvider.get(), productPriceStoreProvider.get(), orderSumProvider.get(), warehouseIdsProvider.get(), applicationProvider.get());
  }

  public static DraftOrderSaver_Factory create(Provider<OrderCache> cacheProvider,
      Provider<SaveOrderDataStore> saveOrderStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<Application> applicationProvider) {
    return new DraftOrderSaver_Factory(cacheProvider, saveOrderStoreProvider, productPriceStoreProvider, orderSumProvider, warehouseIdsProvider, applicationProvider);
  }

  /**
   * The parameter types are all distinct, so a swapped argument would not compile.
   */
  public static DraftOrderSaver newInstance(OrderCache cache, SaveOrderDataStore saveOrderStore,
      ProductPriceDataStoreImpl productPriceStore, OrderSumProvider orderSumProvider,
      WarehouseIdsProvider warehouseIdsProvider, Application application) {
    return new DraftOrderSaver(cache, saveOrderStore, productPriceStore, orderSumProvider, warehouseIdsProvider, application);
  }
}
