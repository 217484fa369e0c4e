/*
 * Assembles the combined list for one or more trade outlets from eight sources: orders, invoices,
 * payments, tasks, refunds, store checks, addresses and documents. loadInvoices zips the eight
 * streams, so a list is emitted only when every source has produced a value. buildAdapterModelList
 * then maps each kind to adapter models and hands them all to AllInvoicesTabListBuilder. Payments
 * are not queried by outlet id directly: the outlets are loaded first, their relationship ids are
 * collected, and payments are looked up by those ids.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.single;

import android.content.Context;

import biz.selmedex.sfa.core.utils.ModelIdsProvider;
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
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.DocumentMapper;
import biz.selmedex.sfa.ui.invoice.mapper.InvoiceMapper;
import biz.selmedex.sfa.ui.invoice.mapper.OrderMapper;
import biz.selmedex.sfa.ui.invoice.mapper.PaymentMapper;
import biz.selmedex.sfa.ui.invoice.mapper.RefundMapper;
import biz.selmedex.sfa.ui.invoice.mapper.StoreCheckMapper;
import biz.selmedex.sfa.ui.invoice.mapper.TaskMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.DocumentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.AllInvoicesTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllInvoicesSingleTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    @Inject
    public AllInvoicesSingleTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore, OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore,
                                                  PaymentDataStore paymentDataStore, TaskDataStore taskDataStore, RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore,
                                                  DocumentDataStore documentDataStore, SumDataStore sumDataStore, Context context) {
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
    }

    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // Results are combined by position: the nth list from each of the eight sources forms the
        // nth output. A source that never emits holds back the whole tab, and an error in any one
        // of them ends the stream.
        return Observable.zip(
                getOrdersByTradeOutletIds(tradeOutletIds),
                getInvoicesByTradeOutletIds(tradeOutletIds),
                getPaymentsByTradeOutletIds(tradeOutletIds),
                taskDataStore.getTasksByTradeOutletIds(tradeOutletIds),
                getRefundsByTradeOutletIds(tradeOutletIds),
                storeCheckDataStore.getStoreChecksByTradeOutletIds(tradeOutletIds),
                tradeOutletDataStore.getAddresses(tradeOutletIds),
                documentDataStore.getDocumentsByTradeOutletIds(tradeOutletIds),
                this::buildAdapterModelList
        );
    }

    public final List<AdapterModel> buildAdapterModelList(List<Order> orders, List<Invoice> invoices, List<Payment> payments, List<Task> tasks,
                                                     List<Refund> refunds, List<StoreCheck> storeChecks, List<TradeOutlet> tradeOutletAddresses, List<Document> documents) {
        // Each kind is mapped by a fresh mapper instance. The task mapper here is called without
        // the outlet lookup that the all-outlets task tab supplies.
        List<OrderAdapterModel> orderAdapterModels = new OrderMapper().mapToAdapterModelList(orders);
        List<InvoiceAdapterModel> invoiceAdapterModels = new InvoiceMapper().mapToAdapterModelList(invoices);
        List<PaymentAdapterModel> paymentAdapterModels = new PaymentMapper().mapToAdapterModelList(payments);
        List<TaskAdapterModel> taskAdapterModels = new TaskMapper().mapToAdapterModelList(tasks);
        List<RefundAdapterModel> refundAdapterModels = new RefundMapper().mapToAdapterModelList(refunds);
        List<StoreCheckAdapterModel> storeCheckAdapterModels = new StoreCheckMapper().mapToAdapterModelList(storeChecks);
        List<DocumentAdapterModel> documentAdapterModels = new DocumentMapper().mapToAdapterModelList(documents);

        // The second builder argument is 1, the same value the document tab passes and unlike the
        // 0 used by the all-outlets task tab. Addresses go to the builder unmapped.
        return new AllInvoicesTabListBuilder(context, 1)
                .setOrders(orderAdapterModels)
                .setInvoices(invoiceAdapterModels)
                .setPayments(paymentAdapterModels)
                .setTasks(taskAdapterModels)
                .setRefunds(refundAdapterModels)
                .setStoreChecks(storeCheckAdapterModels)
                .setDocuments(documentAdapterModels)
                .setTradeOutletAddresses(tradeOutletAddresses)
                .buildList();
    }

    /**
     * Payments are keyed by relationship rather than by outlet, so this loads the outlets and
     * flatMaps them into a payment query. If the outlet stream emits more than once, each emission
     * starts its own query, and the resulting lists are merged into this stream.
     */
    public final Observable<List<Payment>> getPaymentsByTradeOutletIds(List<String> tradeOutletIds) {
        return tradeOutletDataStore
                .getTradeOutlets(tradeOutletIds)
                .flatMap(this::fetchPaymentsByRelationshipIds);
    }

    //case for payments
    private ObservableSource<List<Payment>> fetchPaymentsByRelationshipIds(List<TradeOutlet> tradeOutlets) {
        // The relationship ids of all the given outlets go into one payment query instead of one
        // query per outlet.
        List<String> relationshipIds = collectRelationshipIds(tradeOutlets);
        return paymentDataStore.getPaymentsByRelationshipIds(relationshipIds);
    }

    /**
     * Flattens the relationship ids of all outlets in list order without removing duplicates. For
     * example, outlet A with ids [r1, r2] and outlet B with [r2] yield [r1, r2, r2]. An empty
     * outlet list yields an empty id list.
     */
    public final List<String> collectRelationshipIds(List<TradeOutlet> tradeOutlets) {
        List<String> result = new ArrayList<>();
        for (TradeOutlet tradeOutlet : tradeOutlets) {
            // Runs before getRelationships is read, and its return value, if any, is ignored.
            // Reading the relationships depends on this call having run first, so keep the two in
            // this order.
            tradeOutlet.getRelationshipsObjectFromJson();
            List<String> ids = ModelIdsProvider.getIds(tradeOutlet.getRelationships());
            result.addAll(ids);
        }
        return result;
    }

}
