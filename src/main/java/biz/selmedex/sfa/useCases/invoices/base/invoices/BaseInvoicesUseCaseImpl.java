/*
 * Loads invoices, orders and refunds for trade outlets from their data stores and enriches each
 * record with related rows. Invoices get debts first and then sums, while orders and refunds get
 * sums only. Each attach step collects the record ids, queries the store, then appends matching
 * rows to each record's own list, mutating the records in place and returning the same list.
 * Deleting an order first pushes a -1 change to the outlet's counters and deletes the row only
 * after that update emits. Subclasses implement loadInvoices, typically combining these loaders
 * with the id and name map helpers.
 */
package biz.selmedex.sfa.useCases.invoices.base.invoices;

import android.content.Context;
import android.util.ArrayMap;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.coredata.DataSource;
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
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields are public and set once in the constructor, so subclasses and callers share the same
 * store instances.
 */
public abstract class BaseInvoicesUseCaseImpl implements BaseInvoicesUseCase {

    public TradeOutletDataStore tradeOutletDataStore;
    public CustomersDataStore customersDataStore;
    public OrderDataStore orderDataStore;
    public InvoiceDataStore invoiceDataStore;
    public PaymentDataStore paymentDataStore;
    public TaskDataStore taskDataStore;
    public RefundDataStore refundDataStore;
    public StoreCheckDataStore storeCheckDataStore;
    public DocumentDataStore documentDataStore;
    public SumDataStore sumDataStore;
    public Context context;

    public BaseInvoicesUseCaseImpl(TradeOutletDataStore tradeOutletDataStore,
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
        this.tradeOutletDataStore = tradeOutletDataStore;
        this.customersDataStore = customersDataStore;
        this.orderDataStore = orderDataStore;
        this.invoiceDataStore = invoiceDataStore;
        this.paymentDataStore = paymentDataStore;
        this.taskDataStore = taskDataStore;
        this.refundDataStore = refundDataStore;
        this.storeCheckDataStore = storeCheckDataStore;
        this.documentDataStore = documentDataStore;
        this.sumDataStore = sumDataStore;
        this.context = context;
    }

    /**
     * Deduplicates through a HashSet, so the order of the result is not the order of the payments.
     * For example, payments for customers A, B, A give two ids. A null customer id becomes a
     * single null entry.
     */
    public List<String> getCustomerIds(List<Payment> payments) {
        Set<String> ids = new HashSet<>();
        for (Payment payment : payments) ids.add(payment.getCustomerId());
        return new ArrayList<>(ids);
    }

    /**
     * Maps outlet id to "name, address line". Without a parsed location, the value ends in ", "
     * with nothing after it. A repeated id keeps the last outlet's text.
     */
    public Map<String, String> getTradeOutletsMap(List<TradeOutlet> tradeOutlets) {
        Map<String, String> map = new HashMap<>();

        for (TradeOutlet tradeOutlet : tradeOutlets) {
            Location location = tradeOutlet.getLocationObjectFromJson();
            String address = tradeOutlet.getName() + ", " + (location != null ? location.getAddressLine() : "");
            map.put(tradeOutlet.getId(), address);
        }

        return map;
    }

    public Map<String, String> getCustomersMap(List<Customer> customers) {
        // Android's ArrayMap is used here. As with any map, a repeated customer id keeps the last
        // name seen.
        Map<String, String> map = new ArrayMap<>();

        for (Customer customer : customers) map.put(customer.getId(), customer.getName());

        return map;
    }

    /**
     * Debts are attached before sums. Because both stages use flatMap, every list the store emits
     * triggers fresh debt and sum lookups on those same Invoice objects.
     */
    public Observable<List<Invoice>> getInvoicesByTradeOutletIds(List<String> tradeOutletIds) {
        return invoiceDataStore.getInvoicesByTradeOutletIds(tradeOutletIds)
                .flatMap(this::attachDebts)
                .flatMap(this::attachInvoiceSums);
    }

    public Observable<List<Invoice>> getInvoicesByTradeOutletIdsAndDate(List<String> tradeOutletIds, long dateFrom, long dateTo) {
        return invoiceDataStore.getInvoicesByTradeOutletIdsAndDate(tradeOutletIds, dateFrom, dateTo)
                .flatMap(this::attachDebts)
                .flatMap(this::attachInvoiceSums);
    }

    /**
     * Orders receive only sums and no debts, unlike invoices.
     */
    public Observable<List<Order>> getOrdersByTradeOutletIds(List<String> tradeOutletIds) {
        return orderDataStore.getOrdersByTradeOutletIds(tradeOutletIds)
                .flatMap(this::attachOrderSums);
    }

    public Observable<List<Order>> getOrdersByTradeOutletIdsAndDate(List<String> tradeOutletIds, long dateFrom, long dateTo) {
        return orderDataStore.getOrdersByTradeOutletIdsAndDate(tradeOutletIds, dateFrom, dateTo)
                .flatMap(this::attachOrderSums);
    }

    public Observable<List<Refund>> getRefundsByTradeOutletIds(List<String> tradeOutletIds) {
        return refundDataStore.getRefundsByTradeOutletIds(tradeOutletIds)
                .flatMap(this::getRefundSums);
    }

    public Observable<List<Refund>> getRefundsByTradeOutletIdsAndDate(List<String> tradeOutletIds, long dateFrom, long dateTo) {
        return refundDataStore.getRefundsByTradeOutletIdsAndDate(tradeOutletIds, dateFrom, dateTo)
                .flatMap(this::getRefundSums);
    }

    public final Observable<List<Invoice>> attachDebts(List<Invoice> invoiceList) {
        // The debt lookup is keyed by the ids that ModelIdsProvider returns for this list, and the
        // merge then matches debts back to invoices by invoice id.
        List<String> invoiceIds = ModelIdsProvider.getIds(invoiceList);
        return invoiceDataStore.getDebts(invoiceIds)
                .map(debtInvoices -> mergeDebts(invoiceList, debtInvoices));
    }

    public final Observable<List<Invoice>> attachInvoiceSums(List<Invoice> invoiceList) {
        List<String> invoiceIds = ModelIdsProvider.getIds(invoiceList);
        return sumDataStore.getInvoicesSum(invoiceIds)
                .map(sumList -> mergeInvoiceSums(invoiceList, sumList));
    }

    public final Observable<List<Order>> attachOrderSums(List<Order> orders) {
        List<String> orderIds = ModelIdsProvider.getIds(orders);
        return sumDataStore.getOrdersSum(orderIds)
                .map(sumList -> mergeOrderSums(orders, sumList));
    }

    /**
     * This follows the same pattern as the attach methods but uses RefundSum rows and is not
     * final, so subclasses may override it.
     */
    public Observable<List<Refund>> getRefundSums(List<Refund> refundList) {
        List<String> refundIds = ModelIdsProvider.getIds(refundList);
        return sumDataStore.getRefundSum(refundIds)
                .map(sumList -> mergeRefundSums(refundList, sumList));
    }

    /**
     * These private wrappers only delegate to the public add methods, which the map lambdas call.
     */
    private List<Invoice> mergeDebts(List<Invoice> invoiceList, List<DebtInvoice> debtInvoices) {
        return addDebtsToInvoices(invoiceList, debtInvoices);
    }

    private List<Invoice> mergeInvoiceSums(List<Invoice> invoiceList, List<Sum> sumList) {
        return addSumsToInvoices(invoiceList, sumList);
    }

    private List<Order> mergeOrderSums(List<Order> orderList, List<Sum> sumList) {
        return addSumsToOrders(orderList, sumList);
    }

    private List<Refund> mergeRefundSums(List<Refund> refundList, List<RefundSum> sumList) {
        return addSumsToRefunds(refundList, sumList);
    }

    /**
     * A nested loop compares every invoice with every debt, costing invoices × debts comparisons.
     * For invoices I1 and I2 with debts for I1, I1 and I3, I1 gets two debts, I2 gets none and
     * I3's debt is dropped. Rows are appended, so merging into the same objects twice duplicates
     * them. Each invoice id must be non-null because equals is called on it.
     */
    public final List<Invoice> addDebtsToInvoices(List<Invoice> invoiceList, List<DebtInvoice> debtInvoices) {
        for (Invoice invoice : invoiceList) {
            for (DebtInvoice debtInvoice : debtInvoices) {
                if (invoice.getId().equals(debtInvoice.getInvoiceId())) {
                    invoice.getDebts().add(debtInvoice);
                }
            }
        }
        return invoiceList;
    }

    /**
     * This matches sums to invoices by invoice id with the same nested-loop append rules as
     * addDebtsToInvoices.
     */
    public final List<Invoice> addSumsToInvoices(List<Invoice> invoiceList, List<Sum> sumList) {
        for (Invoice invoice : invoiceList) {
            for (Sum sum : sumList) {
                if (invoice.getId().equals(sum.getInvoiceId())) {
                    invoice.getSumList().add(sum);
                }
            }
        }
        return invoiceList;
    }

    /**
     * Orders match on the sum's order id, not its invoice id, even though invoices and orders
     * share the Sum type.
     */
    public final List<Order> addSumsToOrders(List<Order> orderList, List<Sum> sumList) {
        for (Order order : orderList) {
            for (Sum sum : sumList) {
                if (order.getId().equals(sum.getOrderId())) {
                    order.getSumList().add(sum);
                }
            }
        }
        return orderList;
    }

    /**
     * Refunds match on the RefundSum's refund id. The list is mutated in place and returned.
     */
    public final List<Refund> addSumsToRefunds(List<Refund> refundList, List<RefundSum> sumList) {
        for (Refund refund : refundList) {
            for (RefundSum sum : sumList) {
                if (refund.getId().equals(sum.getRefundId())) {
                    refund.getSumList().add(sum);
                }
            }
        }
        return refundList;
    }

    @Override
    public Observable<DeleteResult> deleteOrder(OrderAdapterModel orderAdapterModel) {
        // Only one counter is set, to -1, so the update applies a decrement of that single
        // indicator.
        TradeOutletIndicators outletIndicators = new TradeOutletIndicators();

        // status "1" marks a draft order
        if (orderAdapterModel.getStatusId().equals("1")) {
            outletIndicators.setDraftCount(-1);
        } else {
            outletIndicators.setOrderCount(-1);
        }

        // The date keys which indicator record is updated. It prefers the current outlet's date
        // string from the DataSource singleton and otherwise derives one from the order's creation
        // timestamp. A singleton that holds a different outlet still supplies its own date.
        String date;
        if (DataSource.getInstance().getCurrentTradeOutlet() != null
                && DataSource.getInstance().getCurrentTradeOutlet().getDateInStringFormat() != null) {
            date = DataSource.getInstance().getCurrentTradeOutlet().getDateInStringFormat();
        } else {
            date = DateUtils.getDateInStringFormatForTradeOutlet(orderAdapterModel.getCreatedTimestamp());
        }

        // The row is deleted only after the indicator update emits. If that update errors or
        // completes empty, the order is never deleted, and each emission from it starts another
        // delete.
        return new UpdateTradeOutletIndicatorsUseCase().update(outletIndicators, orderAdapterModel.getTradeOutletId(), date)
                .flatMap(tradeOutletIndicators -> deleteOrderRecord(orderAdapterModel, tradeOutletIndicators));
    }

    @Override
    public Observable<DeleteResult> deleteRefund(String refundId) {
        // Unlike deleteOrder, this changes no outlet indicators.
        return refundDataStore.deleteRefund(refundId);
    }

    /**
     * The indicator result is ignored and only the order id is used. The raw ObservableSource
     * return type lets it fit flatMap in deleteOrder.
     */
    private ObservableSource deleteOrderRecord(OrderAdapterModel orderAdapterModel, Object result) {
        return orderDataStore.deleteOrder(orderAdapterModel.getId());
    }

    /**
     * Subclasses decide how invoices, orders and refunds are combined into adapter items.
     */
    @Override
    public abstract Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds);
}
