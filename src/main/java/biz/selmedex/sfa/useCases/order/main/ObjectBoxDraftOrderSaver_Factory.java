/*
 * Builds ObjectBoxDraftOrderSaver instances for Dagger from nine providers. These include the
 * ObjectBox BoxStore, order and order-sum stores, order and order-position local repositories, the
 * order cache, the warehouse id and order sum helpers, and a trade outlet indicators use case.
 * Construction only records the providers. Each get() resolves all nine and passes them through
 * newInstance to the saver's constructor in a fixed positional order.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ObjectBoxDraftOrderSaver_Factory implements Factory<ObjectBoxDraftOrderSaver> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<WarehouseIdsProvider> warehouseIdsProvider;

  /**
   * BoxStore is the ObjectBox database handle. The factory neither opens nor closes it; it passes
   * on whatever the provider returns.
   */
  public final Provider<BoxStore> boxStoreProvider;

  public final Provider<OrderSumProvider> orderSumProvider;

  public final Provider<OrderDataStoreImpl> orderStoreProvider;

  public final Provider<OrderSumDataStore> orderSumStoreProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider;

  /**
   * A use case is itself a dependency of the saver. Each get() therefore also requests an
   * UpdateTradeOutletIndicatorsUseCase from this provider, either a new one or a shared one
   * depending on its binding.
   */
  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  /**
   * Only assigns fields; no provider is called here, so building the factory touches neither the
   * database nor any store.
   */
  public ObjectBoxDraftOrderSaver_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider, Provider<BoxStore> boxStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<OrderDataStoreImpl> orderStoreProvider,
      Provider<OrderSumDataStore> orderSumStoreProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.warehouseIdsProvider = warehouseIdsProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.orderSumProvider = orderSumProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.orderSumStoreProvider = orderSumStoreProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.orderPositionLocalRepositoryProvider = orderPositionLocalRepositoryProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  @Override
  public ObjectBoxDraftOrderSaver get() {
    // Providers are called left to right, one call each per invocation. If an early one throws,
    // for example while obtaining the BoxStore, the later providers are not asked and no saver is
    // returned.
    return newInstance(
        orderCacheProvider.get(),
        warehouseIdsProvider.get(),
        boxStoreProvider.get(),
        orderSumProvider.get(),
        orderStoreProvider.get(),
        orderSumStoreProvider.get(),
        orderLocalRepositoryProvider.get(),
        orderPositionLocalRepositoryProvider.get(),
        updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method; the nine providers must be passed in the
   * listed order.
   */
  public static ObjectBoxDraftOrderSaver_Factory create(Provider<OrderCache> orderCacheProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider, Provider<BoxStore> boxStoreProvider,
      Provider<OrderSumProvider> orderSumProvider, Provider<OrderDataStoreImpl> orderStoreProvider,
      Provider<OrderSumDataStore> orderSumStoreProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new ObjectBoxDraftOrderSaver_Factory(orderCacheProvider, warehouseIdsProvider, boxStoreProvider, orderSumProvider, orderStoreProvider, orderSumStoreProvider, orderLocalRepositoryProvider, orderPositionLocalRepositoryProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  /**
   * Creates the saver from objects the caller already holds, bypassing providers. The parameter
   * order must match get() and the ObjectBoxDraftOrderSaver constructor.
   */
  public static ObjectBoxDraftOrderSaver newInstance(OrderCache orderCache,
      WarehouseIdsProvider warehouseIdsProvider, BoxStore boxStore,
      OrderSumProvider orderSumProvider, OrderDataStoreImpl orderStore,
      OrderSumDataStore orderSumStore, OrderLocalRepository orderLocalRepository,
      OrderPositionLocalRepository orderPositionLocalRepository,
      UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase) {
    return new ObjectBoxDraftOrderSaver(orderCache, warehouseIdsProvider, boxStore, orderSumProvider, orderStore, orderSumStore, orderLocalRepository, orderPositionLocalRepository, updateTradeOutletIndicatorsUseCase);
  }
}
