/*
 * Supplies TaskSingleTradeOutletTabUseCase instances to Dagger from eleven providers, ten data
 * stores plus an Android Context. The constructor or the static create method, which behaves the
 * same, saves the providers in final fields without calling them. Each get call asks every
 * provider for a value and passes the values to newInstance, which runs the use case's injected
 * constructor. newInstance can also build the use case directly from objects a caller already has.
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
 * Implements Dagger's Factory; holding only the provider fields, one instance can answer any
 * number of get requests.
 */
public final class TaskSingleTradeOutletTabUseCase_Factory implements Factory<TaskSingleTradeOutletTabUseCase> {
  /**
   * Whether a provider yields a shared or a fresh object per get is decided by the binding's scope
   * in the graph, not here.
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

  public final Provider<SumDataStore> sumDataStoreProvider;

  public final Provider<Context> contextProvider;

  /**
   * Saves the providers untouched, so no store or Context is obtained during construction; a null
   * provider is accepted here and only throws once get calls it.
   */
  public TaskSingleTradeOutletTabUseCase_Factory(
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
  public TaskSingleTradeOutletTabUseCase get() {
    // All eleven providers are queried again on each call, in the order of the use case
    // constructor's parameters, and a new use case is returned every time, even when the providers
    // return the same stores.
    return newInstance(tradeOutletDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor; it too leaves every provider lookup until get.
   */
  public static TaskSingleTradeOutletTabUseCase_Factory create(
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
    return new TaskSingleTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, with no providers involved; the
   * arguments follow the use case constructor's parameter order, the same order get uses.
   */
  public static TaskSingleTradeOutletTabUseCase newInstance(
      TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore,
      OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore,
      PaymentDataStore paymentDataStore, TaskDataStore taskDataStore,
      RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore,
      DocumentDataStore documentDataStore, SumDataStore sumDataStore, Context context) {
    return new TaskSingleTradeOutletTabUseCase(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
  }
}
