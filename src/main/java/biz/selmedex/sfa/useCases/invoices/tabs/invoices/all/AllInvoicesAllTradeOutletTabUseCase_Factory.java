/*
 * Dagger Factory that produces AllInvoicesAllTradeOutletTabUseCase instances from eleven injected
 * providers. The providers are stored at construction, and each call to get() asks every provider
 * for a value and passes all of them to newInstance, which calls the use case constructor. create
 * is a static shortcut for the constructor, and newInstance allows building the use case from
 * plain values without providers. The argument order in get(), create and newInstance must match
 * the use case constructor's parameter order exactly.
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

/**
 * Holds providers rather than values, so dependencies are resolved on each get() call and not when
 * the factory is created.
 */
public final class AllInvoicesAllTradeOutletTabUseCase_Factory implements Factory<AllInvoicesAllTradeOutletTabUseCase> {
  /**
   * One public final provider per constructor parameter; each is set once in the factory
   * constructor and never reassigned.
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
   * Only stores the providers; no provider is called here, so building the factory triggers no
   * dependency lookup.
   */
  public AllInvoicesAllTradeOutletTabUseCase_Factory(
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<CustomersDataStore> customersDataStoreProvider,
      Provider<OrderDataStore> orderDataStoreProvider,
      Provider<InvoiceDataStore> invoiceDataStoreProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider,
      Provider<TaskDataStore> taskDataStoreProvider,
      Provider<RefundDataStore> refundDataStoreProvider,
      Provider<StoreCheckDataStore> storeCheckDataStoreProvider,
      Provider<DocumentDataStore> documentDataStoreProvider,
      Provider<SumDataStore> sumDataStoreProvider,
      Provider<Context> contextProvider) {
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
   * Calls get() on all eleven providers each time, so whether two use cases share a data store
   * depends on what each provider returns, not on this factory. Values are fetched in constructor
   * parameter order.
   */
  @Override
  public AllInvoicesAllTradeOutletTabUseCase get() {
    return newInstance(tradeOutletDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), contextProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static AllInvoicesAllTradeOutletTabUseCase_Factory create(
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<CustomersDataStore> customersDataStoreProvider,
      Provider<OrderDataStore> orderDataStoreProvider,
      Provider<InvoiceDataStore> invoiceDataStoreProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider,
      Provider<TaskDataStore> taskDataStoreProvider,
      Provider<RefundDataStore> refundDataStoreProvider,
      Provider<StoreCheckDataStore> storeCheckDataStoreProvider,
      Provider<DocumentDataStore> documentDataStoreProvider,
      Provider<SumDataStore> sumDataStoreProvider,
      Provider<Context> contextProvider) {
    return new AllInvoicesAllTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
  }

  /**
   * Builds the use case directly from already-resolved values; it is the single place that calls
   * the use case constructor, so a change to that constructor's parameters has to be mirrored here
   * and in get().
   */
  public static AllInvoicesAllTradeOutletTabUseCase newInstance(
      TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore,
      OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore,
      PaymentDataStore paymentDataStore, TaskDataStore taskDataStore,
      RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore,
      DocumentDataStore documentDataStore, SumDataStore sumDataStore, Context context) {
    return new AllInvoicesAllTradeOutletTabUseCase(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
  }
}
