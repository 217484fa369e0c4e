/*
 * Builds the combined list for the "all" tab from today's orders, invoices, payments, tasks,
 * refunds, store checks and documents of the given trade outlets. loadInvoices starts one
 * Observable per record kind plus the trade outlet address list, and Observable.zip hands one list
 * from each to buildAdapterModels. That method maps each kind with its own mapper and passes the
 * results to AllInvoicesTabListBuilder, which returns the final AdapterModel list. Payments take a
 * detour: the given trade outlets are loaded, their relationship ids are collected, and those ids
 * are used for the payment query. Data stores and context are inherited from
 * BaseInvoicesUseCaseImpl.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all;

import android.content.Context;

import biz.selmedex.sfa.core.utils.DateUtils;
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
import biz.selmedex.sfa.data.models.models.Customer;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reuses the parent's data stores, map helpers and date-bounded query helpers, and replaces only
 * the loading step and the way the list is assembled.
 */
public class AllInvoicesAllTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    /**
     * Passes every dependency to the parent unchanged, so the fields used below (taskDataStore,
     * storeCheckDataStore, context and the rest) are the parent's.
     */
    @Inject
    public AllInvoicesAllTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
                                               CustomersDataStore customersDataStore,
                                               OrderDataStore orderDataStore,
                                               InvoiceDataStore invoiceDataStore,
                                               PaymentDataStore paymentDataStore,
                                               TaskDataStore taskDataStore,
                                               RefundDataStore refundDataStore,
                                               StoreCheckDataStore storeCheckDataStore,
                                               DocumentDataStore documentDataStore,
                                               SumDataStore sumDataStore,
                                               Context context) {
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore,
                taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
    }

    /**
     * overrides parent observable with today's records of all given trade outlets
     */
    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // Both bounds are read once and reused by every query below, so all seven record queries
        // cover the same window even if the day turns over while they are being set up.
        Date currentDate = DateUtils.getStartOfDayCurrentDate();
        Date endDate = DateUtils.getEndOfCurrentDay();

        Observable<List<Order>> orders = getOrdersByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());
        Observable<List<Invoice>> invoices = getInvoicesByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());
        Observable<List<Payment>> payments = getPaymentsByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());
        Observable<List<Task>> tasks = taskDataStore.getTasksByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());
        Observable<List<Refund>> refunds = getRefundsByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());
        Observable<List<StoreCheck>> storeChecks = storeCheckDataStore.getStoreChecksByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());
        // Unlike the other queries, this one takes no ids, so the map built from it is not
        // narrowed to tradeOutletIds; the same list is also given to the builder as addresses.
        Observable<List<TradeOutlet>> tradeOutletsWithAddress = tradeOutletDataStore.getAddresses();
        Observable<List<Document>> documents = documentDataStore.getDocumentsByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime());

        // zip pairs the nth emission of every source: if orders emits twice and the rest once,
        // only one list is built, and the second orders list waits for a second emission from all
        // seven others. An error from any source is passed on and no list is built.
        return Observable.zip(orders, invoices, payments, tasks, refunds, storeChecks, tradeOutletsWithAddress, documents, this::buildAdapterModels);
    }

    /**
     * Runs as the zip combiner, so every list is already loaded here; payments are labelled
     * through a customer map, while every other kind uses the trade outlet map.
     */
    public final List<AdapterModel> buildAdapterModels(List<Order> orders, List<Invoice> invoices,
                                                  List<Payment> payments, List<Task> tasks,
                                                  List<Refund> refunds, List<StoreCheck> storeChecks,
                                                  List<TradeOutlet> tradeOutlets,
                                                  List<Document> documents) {
        Map<String, String> tradeOutletsMap = getTradeOutletsMap(tradeOutlets);
        // Customers are looked up from the customer ids that the parent's getCustomerIds extracts
        // from the payments, and that lookup runs inside this combiner call.
        Map<String, String> customersMap = getCustomersMap(getCustomersForPayments(payments));

        List<OrderAdapterModel> orderAdapterModels = new OrderMapper().mapToAdapterModelList(orders, tradeOutletsMap);
        List<InvoiceAdapterModel> invoiceAdapterModels = new InvoiceMapper().mapToAdapterModelList(invoices, tradeOutletsMap);
        List<PaymentAdapterModel> paymentAdapterModels = new PaymentMapper().mapToAdapterModelList(payments, customersMap);
        List<TaskAdapterModel> tasksAdapterModels = new TaskMapper().mapToAdapterModelList(tasks, tradeOutletsMap);
        List<RefundAdapterModel> refundAdapterModels = new RefundMapper().mapToAdapterModelList(refunds, tradeOutletsMap);
        List<StoreCheckAdapterModel> storeCheckAdapterModels = new StoreCheckMapper().mapToAdapterModelList(storeChecks, tradeOutletsMap);
        List<DocumentAdapterModel> documentAdapterModels = new DocumentMapper().mapToAdapterModelList(documents, tradeOutletsMap);

        // Each mapped list is handed to the builder, and buildList decides how they are merged and
        // ordered into one list.
        return new AllInvoicesTabListBuilder(context, 0)
                .setOrders(orderAdapterModels)
                .setInvoices(invoiceAdapterModels)
                .setPayments(paymentAdapterModels)
                .setTasks(tasksAdapterModels)
                .setRefunds(refundAdapterModels)
                .setStoreChecks(storeCheckAdapterModels)
                .setDocuments(documentAdapterModels)
                .setTradeOutletAddresses(tradeOutlets)
                .buildList();
    }

    /**
     * Returns whatever getCustomersSync returns for the ids taken from the payments, with no
     * Observable wrapping.
     */
    public final List<Customer> getCustomersForPayments(List<Payment> payments) {
        return customersDataStore.getCustomersSync(getCustomerIds(payments));
    }

    /**
     * Two-step query: the outlets for the given ids are loaded first, and flatMap then issues one
     * payment query per emitted outlet list, so the payment result follows each emission of
     * getTradeOutlets.
     */
    public final Observable<List<Payment>> getPaymentsByTradeOutletIdsAndDate(List<String> tradeOutletIds, long currentDate, long endDate) {
       return tradeOutletDataStore.getTradeOutlets(tradeOutletIds).flatMap(tradeOutlets -> getPaymentsByTradeOutletsAndDate(currentDate, endDate, tradeOutlets));
    }

    private ObservableSource getPaymentsByTradeOutletsAndDate(long currentDate, long endDate, List<TradeOutlet> tradeOutlets) {
        // The payment store receives relationship ids, not the trade outlet ids themselves,
        // together with the same day bounds.
        List<String> tradeOutletIds = getRelationshipIds(tradeOutlets);
        return paymentDataStore.getPaymentsByRelationshipIdsOrBetweenDates(tradeOutletIds, currentDate, endDate);
    }

    /**
     * Flattens the relationship ids of all outlets into one list in input order; outlets yielding
     * [a, b] and [c] give [a, b, c]. Duplicates are kept, and an empty outlet list gives an empty
     * id list.
     */
    public final List<String> getRelationshipIds(List<TradeOutlet> tradeOutlets) {
        List<String> ids = new ArrayList<>();
        for (TradeOutlet tradeOutlet : tradeOutlets) {
            // Its return value is ignored; it is called on each outlet before getRelationships is
            // read.
            tradeOutlet.getRelationshipsObjectFromJson();
            ids.addAll(ModelIdsProvider.getIds(tradeOutlet.getRelationships()));
        }

        return ids;
    }
}
