/*
 * Supplies SaveOrderDataStore instances for Dagger. It holds one Provider for each of six
 * collaborators: the database handle, the order, order-position, order-sum and history stores, and
 * the trade-outlet indicators use case. A factory is obtained through create. Its get pulls one
 * value from every provider and passes them to newInstance, which calls the SaveOrderDataStore
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package biz.selmedex.sfa.data.datastore.order;

import biz.selmedex.sfa.data.datastore.history.HistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOrderDataStore_Factory implements Factory<SaveOrderDataStore> {
  /**
   * The providers are only stored here and read in get, so no dependency is created until a store
   * is requested.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<OrderDataStoreImpl> orderDataStoreImplProvider;

  public final Provider<OrderPositionDataStoreImpl> orderPositionDataStoreImplProvider;

  public final Provider<OrderSumDataStore> orderSumDataStoreProvider;

  public final Provider<HistoryDataStoreImpl> historyDataStoreImplProvider;

  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  public SaveOrderDataStore_Factory(
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<OrderDataStoreImpl> orderDataStoreImplProvider,
      Provider<OrderPositionDataStoreImpl> orderPositionDataStoreImplProvider,
      Provider<OrderSumDataStore> orderSumDataStoreProvider,
      Provider<HistoryDataStoreImpl> historyDataStoreImplProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.orderDataStoreImplProvider = orderDataStoreImplProvider;
    this.orderPositionDataStoreImplProvider = orderPositionDataStoreImplProvider;
    this.orderSumDataStoreProvider = orderSumDataStoreProvider;
    this.historyDataStoreImplProvider = historyDataStoreImplProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  @Override
  public SaveOrderDataStore get() {
    // The providers are consulted in constructor order on every call, and each call yields a new
    // SaveOrderDataStore. Whether its dependencies are shared between stores depends on how each
    // provider is scoped.
    return newInstance(storIOSQLiteProvider.get(),
        orderDataStoreImplProvider.get(),
        orderPositionDataStoreImplProvider.get(),
        orderSumDataStoreProvider.get(),
        historyDataStoreImplProvider.get(),
        updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * Only wraps the six providers; nothing is resolved until get is called.
   */
  public static SaveOrderDataStore_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<OrderDataStoreImpl> orderDataStoreImplProvider,
      Provider<OrderPositionDataStoreImpl> orderPositionDataStoreImplProvider,
      Provider<OrderSumDataStore> orderSumDataStoreProvider,
      Provider<HistoryDataStoreImpl> historyDataStoreImplProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new SaveOrderDataStore_Factory(storIOSQLiteProvider, orderDataStoreImplProvider, orderPositionDataStoreImplProvider, orderSumDataStoreProvider, historyDataStoreImplProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  public static SaveOrderDataStore newInstance(StorIOSQLite storIOSQLite,
      OrderDataStoreImpl orderDataStoreImpl,
      OrderPositionDataStoreImpl orderPositionDataStoreImpl,
      OrderSumDataStore orderSumDataStore,
      HistoryDataStoreImpl historyDataStoreImpl,
      UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase) {
    return new SaveOrderDataStore(storIOSQLite, orderDataStoreImpl, orderPositionDataStoreImpl, orderSumDataStore, historyDataStoreImpl, updateTradeOutletIndicatorsUseCase);
  }
}
