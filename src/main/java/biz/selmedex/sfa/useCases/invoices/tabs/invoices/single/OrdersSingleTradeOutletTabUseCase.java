/*
 * Loads orders for a set of trade outlets and builds the rows of an orders tab list from them and
 * from the outlets' addresses. loadInvoices zips the order stream from the base class with the
 * address stream, and buildAdapterModels maps the orders to adapter models before
 * OrdersTabListBuilder assembles the list. The data stores and the context come from
 * BaseInvoicesUseCaseImpl.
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
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.OrderMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.OrdersTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Overrides only loadInvoices, so the base class's contract returns orders here instead of
 * invoices.
 */
public class OrdersSingleTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    @Inject
    public OrdersSingleTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
                                             CustomersDataStore customersDataStore,
                                             OrderDataStore orderDataStore,
                                             InvoiceDataStore invoiceDataStore,
                                             PaymentDataStore paymentDataStore,
                                             TaskDataStore taskDataStore,
                                             RefundDataStore refundDataStore,
                                             StoreCheckDataStore checkDataStore,
                                             DocumentDataStore documentDataStore,
                                             SumDataStore sumDataStore,
                                             Context context) {
        // Every dependency is passed to the base class in its declared order. tradeOutletDataStore
        // and context are read back from it below.
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore,
                paymentDataStore, taskDataStore, refundDataStore, checkDataStore, documentDataStore,
                sumDataStore, context);
    }

    //single tradeOutlet
    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // zip pairs the first order list with the first address list. Two single-emission sources
        // produce one result. An error in either source ends the result with that error.
        return Observable.zip(getOrdersByTradeOutletIds(tradeOutletIds),
                tradeOutletDataStore.getAddresses(tradeOutletIds),
                this::buildAdapterModels);
    }

    /**
     * Public and final, so it serves as the zip combiner and can also take lists that are already
     * loaded.
     */
    public final List<AdapterModel> buildAdapterModels(List<Order> orders,
                                                  List<TradeOutlet> tradeOutlets) {
        // Each call maps the full order list with a new mapper.
        List<OrderAdapterModel> orderAdapterModels = new OrderMapper().mapToAdapterModelList(orders);
        // A new builder for each call keeps rows from earlier loads out of the new list.
        return new OrdersTabListBuilder(context, 1)
                .setOrders(orderAdapterModels)
                .setTradeOutletAddresses(tradeOutlets)
                .buildList();
    }

}
