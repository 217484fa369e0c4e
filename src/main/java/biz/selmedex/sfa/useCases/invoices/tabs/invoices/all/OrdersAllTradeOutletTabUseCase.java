/*
 * Produces the list rows for a tab that shows the current day's orders for the given trade
 * outlets. loadInvoices pairs an order query, bounded by the start and end of the current day,
 * with the full list of trade outlet addresses. buildOrderAdapterModels then turns each pair into
 * adapter models: the addresses become a lookup map for OrderMapper, and OrdersTabListBuilder
 * assembles the final rows.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all;

import android.content.Context;

import biz.selmedex.sfa.core.utils.DateUtils;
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
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.OrderMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.OrdersTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrdersAllTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {
    @Inject
    public OrdersAllTradeOutletTabUseCase(
            TradeOutletDataStore tradeOutletDataStore,
            CustomersDataStore customersDataStore,
            OrderDataStore orderDataStore,
            InvoiceDataStore invoiceDataStore,
            PaymentDataStore paymentDataStore,
            TaskDataStore taskDataStore,
            RefundDataStore refundDataStore,
            StoreCheckDataStore storeCheckDataStore,
            DocumentDataStore documentDataStore,
            SumDataStore sumDataStore,
            Context context
    ) {
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
    }

    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // Observable.zip emits only once both sources have emitted, combining their nth items, so
        // the tab receives as many lists as the shorter source yields; an error from either source
        // ends the stream. The day bounds are read once, when loadInvoices is called, and are not
        // re-read if the observable is subscribed again later.
        return Observable.zip(
                getOrdersByTradeOutletIdsAndDate(tradeOutletIds, DateUtils.getStartOfDayCurrentDate().getTime(), DateUtils.getEndOfCurrentDay().getTime()),
                tradeOutletDataStore.getAddresses(),
                this::buildOrderAdapterModels
        );
    }

    /**
     * Runs inside the zip once for each orders/addresses pair. The same address list feeds both
     * the id lookup used by the mapper and the list builder.
     */
    public final List<AdapterModel> buildOrderAdapterModels(List<Order> orders, List<TradeOutlet> addresses) {
        Map<String, String> tradeOutletsMap = getTradeOutletsMap(addresses);
        OrderMapper mapper = new OrderMapper();
        List<OrderAdapterModel> list = mapper.mapToAdapterModelList(orders, tradeOutletsMap);

        OrdersTabListBuilder builder = new OrdersTabListBuilder(context, 0);
        // Orders are set before the addresses, then buildList produces the rows handed back
        // through the zip.
        return builder.setOrders(list).setTradeOutletAddresses(addresses).buildList();
    }
}
