/*
 * Dagger Factory that produces DocumentAllTradeOutletTabUseCase instances from twelve injected
 * providers. The constructor stores the providers, get() asks each provider for a value on every
 * call and passes the values to newInstance, and newInstance calls the use case constructor.
 * create is a static shortcut for the factory constructor. The equipment check provider sits
 * second everywhere, right after the trade outlet provider, because that is where the use case
 * constructor expects the equipment store; moving it in one place but not the others would put the
 * wrong values in the wrong parameters.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all;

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
 * Stores providers rather than values, so no dependency is resolved until get() is called.
 */
public final class DocumentAllTradeOutletTabUseCase_Factory implements Factory<DocumentAllTradeOutletTabUseCase> {
  /**
   * Each provider field is public, final and set once in the constructor.
   */
  public final Provider<TradeOutletDataStore> tradeOutletDataStoreProvider;

  /**
   * The only provider here with no counterpart in the all-records factory; its value ends up in
   * the use case's own field, not in the parent.
   */
  public final Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider;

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
   * Only assigns fields; building the factory calls no provider.
   */
  public DocumentAllTradeOutletTabUseCase_Factory(
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider,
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
    this.equipmentCheckDataStoreProvider = equipmentCheckDataStoreProvider;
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
   * Fetches a value from every provider on each call, in the use case constructor's parameter
   * order, so whether two use cases share a store depends on the providers' own bindings.
   */
  @Override
  public DocumentAllTradeOutletTabUseCase get() {
    return newInstance(tradeOutletDataStoreProvider.get(), equipmentCheckDataStoreProvider.get(), customersDataStoreProvider.get(), orderDataStoreProvider.get(), invoiceDataStoreProvider.get(), paymentDataStoreProvider.get(), taskDataStoreProvider.get(), refundDataStoreProvider.get(), storeCheckDataStoreProvider.get(), documentDataStoreProvider.get(), sumDataStoreProvider.get(), contextProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same provider order.
   */
  public static DocumentAllTradeOutletTabUseCase_Factory create(
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider,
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
    return new DocumentAllTradeOutletTabUseCase_Factory(tradeOutletDataStoreProvider, equipmentCheckDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
  }

  /**
   * The single call site of the use case constructor; its parameter list mirrors that constructor,
   * so both change together.
   */
  public static DocumentAllTradeOutletTabUseCase newInstance(
      TradeOutletDataStore tradeOutletDataStore, EquipmentCheckDataStore equipmentCheckDataStore,
      CustomersDataStore customersDataStore, OrderDataStore orderDataStore,
      InvoiceDataStore invoiceDataStore, PaymentDataStore paymentDataStore,
      TaskDataStore taskDataStore, RefundDataStore refundDataStore,
      StoreCheckDataStore storeCheckDataStore, DocumentDataStore documentDataStore,
      SumDataStore sumDataStore, Context context) {
    return new DocumentAllTradeOutletTabUseCase(tradeOutletDataStore, equipmentCheckDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
  }
}
