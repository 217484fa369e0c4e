/*
 * Dagger factory for AllInvoicesSingleTradeOutletTabUseCase, holding one provider for each of the
 * use case's eleven constructor arguments. The static create method builds the factory, and
 * newInstance calls the use case constructor with plain values. get connects the two by resolving
 * every provider and forwarding the results. Nothing is stored between calls, so each get call
 * yields a distinct use case object.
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

public final class AllInvoicesSingleTradeOutletTabUseCase_Factory implements Factory<AllInvoicesSingleTradeOutletTabUseCase> {
  /**
   * Only the provider is held; the data store itself is obtained when get runs. Bindings that hand
   * out new objects therefore give each use case its own.
   */
  public final Provider<TradeOutletDataStore> tradeOutletDataStoreProvider;

  public final Provider<CustomersDataStore> customersDataStoreProvider;

  public final Provider<OrderDataStore> orderDataStoreProvider;

  public final Provider<InvoiceDataStore> invoiceDataStoreProvider;

  /**
   * The payment data store reached through this provider is the one the use case later queries by
   * relationship ids.
   */
  public final Provider<PaymentDataStore> paymentDataStoreProvider;

  public final Provider<TaskDataStore> taskDataStoreProvider;

  public final Provider<RefundDataStore> refundDataStoreProvider;

  public final Provider<StoreCheckDataStore> storeCheckDataStoreProvider;

  public final Provider<DocumentDataStore> documentDataStoreProvider;

  public final Provider<SumDataStore> sumDataStoreProvider;

  /**
   * Last provider, matching the Context parameter that closes the use case constructor.
   */
  public final Provider<Context> contextProvider;

  /**
   * Only assigns fields; the providers are not invoked here, so building the factory does not
   * touch any data store. The parameter order must stay aligned with create and with get, which
   * reads the fields in the same sequence.
   */
  public AllInvoicesSingleTradeOutletTabUseCase_Factory(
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
   * Returns a new factory built from the same eleven providers in the same order, with no checks
   * or caching.
   */
  public static AllInvoicesSingleTradeOutletTabUseCase_Factory create(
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
    return new AllInvoicesSingleTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
  }

  /**
   * Calls the use case constructor with values already resolved. It can be used wherever the
   * dependencies are at hand without wrapping them in providers.
   */
  public static AllInvoicesSingleTradeOutletTabUseCase newInstance(
      TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore,
      OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore,
      PaymentDataStore paymentDataStore, TaskDataStore taskDataStore,
      RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore,
      DocumentDataStore documentDataStore, SumDataStore sumDataStore, Context context) {
    return new AllInvoicesSingleTradeOutletTabUseCase(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
  }

  /**
   * Calls each provider's get once per invocation, left to right, and passes the results to
   * newInstance. An exception from any provider stops construction and reaches the caller.
   */
  @Override
  public AllInvoicesSingleTradeOutletTabUseCase get() {
    return newInstance(tradeOutletDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), contextProvider.get());
  }
}
