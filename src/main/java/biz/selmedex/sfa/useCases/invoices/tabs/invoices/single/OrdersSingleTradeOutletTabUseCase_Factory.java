/*
 * Builds OrdersSingleTradeOutletTabUseCase instances for Dagger from eleven providers, one for
 * each constructor dependency. create wraps the providers in a factory. Each get call resolves
 * every provider and passes the results to newInstance, which calls the use case constructor.
 * Nothing is cached, so each get call returns a new use case. Whether its dependencies are shared
 * depends on how the providers are scoped.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.single;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.sum.SumDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph obtains the use case by calling get.
 */
public final class OrdersSingleTradeOutletTabUseCase_Factory
    implements Factory<OrdersSingleTradeOutletTabUseCase> {
  /**
   * Each provider field is final and assigned once, so the factory always resolves from the same
   * sources.
   */
  public final Provider<TradeOutletDataStore> tradeOutletDataStoreProvider;

  public final Provider<CustomersDataStore> customersDataStoreProvider;

  public final Provider<OrderDataStore> orderDataStoreProvider;

  public final Provider<InvoiceDataStore> invoiceDataStoreProvider;

  public final Provider<PaymentDataStore> paymentDataStoreProvider;

  public final Provider<TaskDataStore> taskDataStoreProvider;

  public final Provider<RefundDataStore> refundDataStoreProvider;

  public final Provider<StoreCheckDataStore> storeCheckDataStoreProvider;

  public final Provider<DocumentDataStore> documentDataStoreProvider;

  /**
   * The sum store provider is tenth in the order and the Context provider is last.
   */
  public final Provider<SumDataStore> sumDataStoreProvider;

  /**
   * Supplies the Android Context that the use case hands to OrdersTabListBuilder.
   */
  public final Provider<Context> contextProvider;

  /**
   * Stores the providers only. Resolution waits until get is called.
   */
  public OrdersSingleTradeOutletTabUseCase_Factory(
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<CustomersDataStore> customersDataStoreProvider,
      Provider<OrderDataStore> orderDataStoreProvider,
      Provider<InvoiceDataStore> invoiceDataStoreProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider,
      Provider<TaskDataStore> taskDataStoreProvider,
      Provider<RefundDataStore> refundDataStoreProvider,
      Provider<StoreCheckDataStore> storeCheckDataStoreProvider,
      Provider<DocumentDataStore> documentDataStoreProvider,
      Provider<SumDataStore> sumDataStoreProvider, Provider<Context> contextProvider) {
    // The assignments follow parameter order, which get repeats when it reads the fields.
    this.tradeOutletDataStoreProvider = tradeOutletDataStoreProvider;
    this.customersDataStoreProvider = customersDataStoreProvider;
    this.orderDataStoreProvider = orderDataStoreProvider;
    this.invoiceDataStoreProvider = invoiceDataStoreProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
    this.taskDataStoreProvider = taskDataStoreProvider;
    this.refundDataStoreProvider = refundDataStoreProvider;
    this.storeCheckDataStoreProvider = storeCheckDataStoreProvider;
    this.documentDataStoreProvider = documentDataStoreProvider;
    this.sumDataStoreProvider = sumDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersSingleTradeOutletTabUseCase get() {
    // Resolves all eleven providers on every call, in parameter order. An exception from any one
    // of them stops construction before newInstance runs.
    return newInstance(tradeOutletDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static OrdersSingleTradeOutletTabUseCase_Factory create(
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<CustomersDataStore> customersDataStoreProvider,
      Provider<OrderDataStore> orderDataStoreProvider,
      Provider<InvoiceDataStore> invoiceDataStoreProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider,
      Provider<TaskDataStore> taskDataStoreProvider,
      Provider<RefundDataStore> refundDataStoreProvider,
      Provider<StoreCheckDataStore> storeCheckDataStoreProvider,
      Provider<DocumentDataStore> documentDataStoreProvider,
      Provider<SumDataStore> sumDataStoreProvider, Provider<Context> contextProvider) {
    // Arguments are passed by position. The eleven provider types are all distinct, so the
    // compiler catches any argument in the wrong slot.
    return new OrdersSingleTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without going through
   * providers.
   */
  public static OrdersSingleTradeOutletTabUseCase newInstance(
      TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore,
      OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore,
      PaymentDataStore paymentDataStore, TaskDataStore taskDataStore,
      RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore,
      DocumentDataStore documentDataStore, SumDataStore sumDataStore, Context context) {
    // Passes each value unchanged, in the order the use case constructor declares.
    return new OrdersSingleTradeOutletTabUseCase(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
  }
}
