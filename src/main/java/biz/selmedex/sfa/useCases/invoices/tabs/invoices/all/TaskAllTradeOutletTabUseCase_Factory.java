/*
 * Dagger factory that creates TaskAllTradeOutletTabUseCase instances from eleven providers, one
 * per constructor argument. create wraps the providers in a factory. Each get call asks every
 * provider for a value, in the order the constructor declares, and passes the values to
 * newInstance, which calls the constructor. Nothing is cached between calls, so every get builds a
 * new use case.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all;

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

public final class TaskAllTradeOutletTabUseCase_Factory implements Factory<TaskAllTradeOutletTabUseCase> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up again on every
   * get call. The fields are final and set once in the constructor.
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

  /**
   * Supplies the Android Context, which the use case constructor takes as its last argument.
   */
  public final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs. The
   * argument order must match the assignments below and the create signature.
   */
  public TaskAllTradeOutletTabUseCase_Factory(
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

  /**
   * Static entry point that builds the factory from the same eleven providers in the same order.
   * It does nothing beyond calling the constructor.
   */
  public static TaskAllTradeOutletTabUseCase_Factory create(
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
    return new TaskAllTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
  }

  /**
   * Builds the use case directly from already resolved values, so callers that hold the
   * dependencies can skip the providers. The argument order mirrors the use case constructor;
   * because all eleven parameter types differ, swapping two of them would not compile.
   */
  public static TaskAllTradeOutletTabUseCase newInstance(TradeOutletDataStore tradeOutletDataStore,
      CustomersDataStore customersDataStore, OrderDataStore orderDataStore,
      InvoiceDataStore invoiceDataStore, PaymentDataStore paymentDataStore,
      TaskDataStore taskDataStore, RefundDataStore refundDataStore,
      StoreCheckDataStore storeCheckDataStore, DocumentDataStore documentDataStore,
      SumDataStore sumDataStore, Context context) {
    return new TaskAllTradeOutletTabUseCase(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
  }

  /**
   * Resolves the eleven providers left to right and constructs a fresh use case. If any provider
   * throws, no instance is created and the exception propagates to the caller.
   */
  @Override
  public TaskAllTradeOutletTabUseCase get() {
    return newInstance(tradeOutletDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), contextProvider.get());
  }
}
