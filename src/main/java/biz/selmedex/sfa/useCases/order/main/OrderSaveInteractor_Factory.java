/*
 * Assembles an OrderSaveInteractor from nine dependencies, among them the order cache, separate
 * savers for draft, new and edited orders, a validator and a stock check use case. The constructor
 * and create() only record the providers. get() resolves all nine on every call and forwards them
 * to newInstance(), the one place that invokes the interactor's constructor. Each call therefore
 * returns a new interactor, while whether the savers or the cache are shared across interactors
 * depends on the providers' bindings.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.order.main.business.OrderValidator;
import biz.selmedex.sfa.useCases.order.main.business.saver.DraftOrderSaver;
import biz.selmedex.sfa.useCases.order.main.business.saver.EditOrderSaver;
import biz.selmedex.sfa.useCases.order.main.business.saver.NewOrderSaver;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSaveInteractor_Factory implements Factory<OrderSaveInteractor> {
  public final Provider<OrderCache> orderCacheProvider;

  /**
   * DraftOrderSaver and ObjectBoxDraftOrderSaver are distinct types held by separate providers,
   * and both reach the interactor. Removing one means changing the constructor signature and every
   * argument list below.
   */
  public final Provider<DraftOrderSaver> draftOrderSaverProvider;

  public final Provider<NewOrderSaver> newOrderSaverProvider;

  public final Provider<EditOrderSaver> editOrderSaverProvider;

  public final Provider<OrderValidator> orderValidatorProvider;

  /**
   * This is resolved on every get(). If its provider builds a new StocksCheckUseCase each time,
   * that object and its own dependencies are created once per interactor.
   */
  public final Provider<StocksCheckUseCase> stocksCheckUseCaseProvider;

  public final Provider<OrderDataStoreImpl> orderDataStoreProvider;

  public final Provider<ObjectBoxDraftOrderSaver> objectBoxDraftOrderSaverProvider;

  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  public OrderSaveInteractor_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<DraftOrderSaver> draftOrderSaverProvider,
      Provider<NewOrderSaver> newOrderSaverProvider,
      Provider<EditOrderSaver> editOrderSaverProvider,
      Provider<OrderValidator> orderValidatorProvider,
      Provider<StocksCheckUseCase> stocksCheckUseCaseProvider,
      Provider<OrderDataStoreImpl> orderDataStoreProvider,
      Provider<ObjectBoxDraftOrderSaver> objectBoxDraftOrderSaverProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    // These lines only assign; none of the nine providers is called or checked for null until
    // get().
    this.orderCacheProvider = orderCacheProvider;
    this.draftOrderSaverProvider = draftOrderSaverProvider;
    this.newOrderSaverProvider = newOrderSaverProvider;
    this.editOrderSaverProvider = editOrderSaverProvider;
    this.orderValidatorProvider = orderValidatorProvider;
    this.stocksCheckUseCaseProvider = stocksCheckUseCaseProvider;
    this.orderDataStoreProvider = orderDataStoreProvider;
    this.objectBoxDraftOrderSaverProvider = objectBoxDraftOrderSaverProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  @Override
  public OrderSaveInteractor get() {
    // Arguments are evaluated left to right, so the cache is fetched first and the trade outlet
    // indicator use case last. An exception from any provider aborts the build and no interactor
    // is returned.
    return newInstance(orderCacheProvider.get(), draftOrderSaverProvider.get(), newOrderSaverProvider.get(), editOrderSaverProvider.get(), orderValidatorProvider.get(), stocksCheckUseCaseProvider.get(), orderDataStoreProvider.get(), objectBoxDraftOrderSaverProvider.get(), updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  public static OrderSaveInteractor_Factory create(Provider<OrderCache> orderCacheProvider,
      Provider<DraftOrderSaver> draftOrderSaverProvider,
      Provider<NewOrderSaver> newOrderSaverProvider,
      Provider<EditOrderSaver> editOrderSaverProvider,
      Provider<OrderValidator> orderValidatorProvider,
      Provider<StocksCheckUseCase> stocksCheckUseCaseProvider,
      Provider<OrderDataStoreImpl> orderDataStoreProvider,
      Provider<ObjectBoxDraftOrderSaver> objectBoxDraftOrderSaverProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new OrderSaveInteractor_Factory(orderCacheProvider, draftOrderSaverProvider, newOrderSaverProvider, editOrderSaverProvider, orderValidatorProvider, stocksCheckUseCaseProvider, orderDataStoreProvider, objectBoxDraftOrderSaverProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  /**
   * The nine parameters must line up with the interactor constructor, and both get() and any
   * caller with already resolved objects use this path.
   */
  public static OrderSaveInteractor newInstance(OrderCache orderCache,
      DraftOrderSaver draftOrderSaver, NewOrderSaver newOrderSaver, EditOrderSaver editOrderSaver,
      OrderValidator orderValidator, StocksCheckUseCase stocksCheckUseCase,
      OrderDataStoreImpl orderDataStore, ObjectBoxDraftOrderSaver objectBoxDraftOrderSaver,
      UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase) {
    return new OrderSaveInteractor(orderCache, draftOrderSaver, newOrderSaver, editOrderSaver, orderValidator, stocksCheckUseCase, orderDataStore, objectBoxDraftOrderSaver, updateTradeOutletIndicatorsUseCase);
  }
}
