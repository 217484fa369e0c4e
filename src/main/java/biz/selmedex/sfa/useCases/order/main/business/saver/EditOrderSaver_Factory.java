/*
 * Builds EditOrderSaver objects for Dagger from eight providers. Compared with
 * DraftOrderSaver_Factory, it adds an order margin store and UpdateTradeOutletIndicatorsUseCase to
 * the cache, save store, price store, sum helper, warehouse id helper and Application. The
 * constructor and create() only capture the providers. get() resolves them in declaration order
 * and passes the results to the EditOrderSaver constructor, and newInstance performs that final
 * step for values already in hand.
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

public final class EditOrderSaver_Factory implements Factory<EditOrderSaver> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<SaveOrderDataStore> saveOrderStoreProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceStoreProvider;

  /**
   * The margin store is one of the two dependencies that the draft saver factory does not supply.
   */
  public final Provider<OrderMarginDataStoreImpl> orderMarginStoreProvider;

  public final Provider<OrderSumProvider> orderSumProvider;

  public final Provider<WarehouseIdsProvider> warehouseIdsProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the use case object handed to EditOrderSaver. When and how that object runs is
   * decided inside EditOrderSaver, not here.
   */
  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  public EditOrderSaver_Factory(Provider<OrderCache> cacheProvider,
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
  public EditOrderSaver get() {
    // All eight provider lookups happen on every call, left to right, before the constructor runs.
    // If one throws, the later providers are never queried.
    return newInstance(cacheProvider.get(), saveOrderStoreProvider.get(), productPriceStoreProvider.get(), orderMarginStoreProvider.get(), orderSumProvider.get(), warehouseIdsProvider.get(), applicationProvider.get(), updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory. Its parameter list must keep the same order as
   * the constructor, because the providers are forwarded positionally.
   */
  public static EditOrderSaver_Factory create(Provider<OrderCache> cacheProvider,
      Provider<SaveOrderDataStore> saveOrderStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<OrderMarginDataStoreImpl> orderMarginStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<Application> applicationProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new EditOrderSaver_Factory(cacheProvider, saveOrderStoreProvider, productPriceStoreProvider, orderMarginStoreProvider, orderSumProvider, warehouseIdsProvider, applicationProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  /**
   * The eight parameter types are all different, so a reordering here or in EditOrderSaver's
   * constructor fails at compile time instead of mis-wiring a dependency.
   */
  public static EditOrderSaver newInstance(OrderCache cache, SaveOrderDataStore saveOrderStore,
      ProductPriceDataStoreImpl productPriceStore, OrderMarginDataStoreImpl orderMarginStore,
      OrderSumProvider orderSumProvider, WarehouseIdsProvider warehouseIdsProvider,
      Application application, UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase) {
    return new EditOrderSaver(cache, saveOrderStore, productPriceStore, orderMarginStore, orderSumProvider, warehouseIdsProvider, application, updateTradeOutletIndicatorsUseCase);
  }
}
