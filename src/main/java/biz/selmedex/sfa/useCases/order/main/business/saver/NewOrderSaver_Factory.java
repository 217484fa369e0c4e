/*
 * Supplies NewOrderSaver objects to Dagger. It takes the same eight dependencies as
 * EditOrderSaver_Factory, in the same order: cache, save store, price store, margin store, sum
 * helper, warehouse id helper, Application and the trade outlet indicator use case. Each get()
 * resolves every provider and calls the NewOrderSaver constructor with the results. The providers
 * are held in public final fields and are never queried before get().
 */
package biz.selmedex.sfa.useCases.order.main.business.saver;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderMarginDataStoreImpl;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderSaver_Factory implements Factory<NewOrderSaver> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<SaveOrderDataStore> saveOrderStoreProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceStoreProvider;

  /**
   * Besides the use case below, this is the dependency that sets the new order saver apart from
   * the draft saver's six-argument wiring.
   */
  public final Provider<OrderMarginDataStoreImpl> orderMarginStoreProvider;

  public final Provider<OrderSumProvider> orderSumProvider;

  public final Provider<WarehouseIdsProvider> warehouseIdsProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Yields the UpdateTradeOutletIndicatorsUseCase passed as the last constructor argument.
   */
  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  public NewOrderSaver_Factory(Provider<OrderCache> cacheProvider,
      Provider<SaveOrderDataStore> saveOrderStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<OrderMarginDataStoreImpl> orderMarginStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<Application> applicationProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.saveOrderStoreProvider = saveOrderStoreProvider;
    this.productPriceStoreProvider = productPriceStoreProvider;
    this.orderMarginStoreProvider = orderMarginStoreProvider;
    this.orderSumProvider = orderSumProvider;
    this.warehouseIdsProvider = warehouseIdsProvider;
    this.applicationProvider = applicationProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  @Override
  public NewOrderSaver get() {
    // A new NewOrderSaver is constructed on every call. Whether the eight dependencies are shared
    // between calls depends on how the providers are bound, not on this factory.
    return newInstance(cacheProvider.get(), saveOrderStoreProvider.get(), productPriceStoreProvider.get(), orderMarginStoreProvider.get(), orderSumProvider.get(), warehouseIdsProvider.get(), applicationProvider.get(), updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers in a new factory and queries none of them, so it is cheap to call
   * during component setup.
   */
  public static NewOrderSaver_Factory create(Provider<OrderCache> cacheProvider,
      Provider<SaveOrderDataStore> saveOrderStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<OrderMarginDataStoreImpl> orderMarginStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<Application> applicationProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new NewOrderSaver_Factory(cacheProvider, saveOrderStoreProvider, productPriceStoreProvider, orderMarginStoreProvider, orderSumProvider, warehouseIdsProvider, applicationProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  /**
   * Direct construction path that get() delegates to. The argument order must match
   * NewOrderSaver's constructor, and because all the types differ, the compiler enforces it.
   */
  public static NewOrderSaver newInstance(OrderCache cache, SaveOrderDataStore saveOrderStore,
      ProductPriceDataStoreImpl productPriceStore, OrderMarginDataStoreImpl orderMarginStore,
      OrderSumProvider orderSumProvider, WarehouseIdsProvider warehouseIdsProvider,
      Application application, UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase) {
    return new NewOrderSaver(cache, saveOrderStore, productPriceStore, orderMarginStore, orderSumProvider, warehouseIdsProvider, application, updateTradeOutletIndicatorsUseCase);
  }
}
