/*
 * Builds DocumentSingleTradeOutletTabUseCase instances for Dagger by holding one Provider for each
 * constructor dependency and resolving them only when asked. The static create method wraps a set
 * of providers in a factory. Each get call resolves every provider and passes the twelve values to
 * newInstance, which calls the use case constructor directly. The factory caches nothing, so every
 * get call builds a new use case. Whether the dependencies inside it are shared depends on how the
 * supplied providers are scoped.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.single;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStore;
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
 * Implements Dagger's Factory so the object graph can obtain the use case through get, without
 * knowing its constructor.
 */
public final class DocumentSingleTradeOutletTabUseCase_Factory
    implements Factory<DocumentSingleTradeOutletTabUseCase> {
  /**
   * Each provider field is assigned once in the constructor and never reassigned, so one factory
   * always resolves from the same sources.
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
   * The equipment check store is the eleventh argument to the use case and comes just before the
   * Context.
   */
  public final Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider;

  /**
   * The Android Context provider is resolved last and becomes the final constructor argument.
   */
  public final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so creating the factory does no data store work.
   * All resolution waits until get is called.
   */
  public DocumentSingleTradeOutletTabUseCase_Factory(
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
      Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider,
      Provider<Context> contextProvider) {
    // The assignments follow parameter order, and get reads the fields in that same order.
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
    this.equipmentCheckDataStoreProvider = equipmentCheckDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentSingleTradeOutletTabUseCase get() {
    // Calls get on all twelve providers in parameter order on every invocation, so an unscoped
    // provider hands out a fresh object each time. Java evaluates the arguments before the call,
    // so an exception from any provider stops construction before newInstance runs.
    return newInstance(tradeOutletDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), equipmentCheckDataStoreProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point for wiring code. It does exactly what the constructor does and takes the
   * same argument order.
   */
  public static DocumentSingleTradeOutletTabUseCase_Factory create(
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
      Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider,
      Provider<Context> contextProvider) {
    // Arguments are passed by position. All twelve provider types differ, so the compiler rejects
    // any argument placed in the wrong slot.
    return new DocumentSingleTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, equipmentCheckDataStoreProvider, contextProvider);
  }

  /**
   * Direct construction that bypasses providers, for callers that already hold the resolved
   * dependencies.
   */
  public static DocumentSingleTradeOutletTabUseCase newInstance(
      TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore,
      OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore,
      PaymentDataStore paymentDataStore, TaskDataStore taskDataStore,
      RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore,
      DocumentDataStore documentDataStore, SumDataStore sumDataStore,
      EquipmentCheckDataStore equipmentCheckDataStore, Context context) {
    // Passes the values through unchanged, in the order the use case constructor declares them.
    return new DocumentSingleTradeOutletTabUseCase(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, equipmentCheckDataStore, context);
  }
}
