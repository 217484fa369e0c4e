/*
 * Builds the invoices tab list from today's invoices of the given trade outlets. loadInvoices zips
 * the parent's date-bounded invoice query with the trade outlet address list into
 * buildAdapterModels, which labels the invoices through a trade outlet map and hands them to
 * InvoicesTabListBuilder. All dependencies go to BaseInvoicesUseCaseImpl, though only the trade
 * outlet store, invoice helpers and context are used here.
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
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.InvoiceMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.InvoicesTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InvoicesAllTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    @Inject
    public InvoicesAllTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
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
     * overrides parent observable with today's invoices of all given trade outlets
     */
    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // The day bounds are computed inline, each once per call. zip emits one list per pair of
        // nth emissions; a second invoice list waits for a second address list, and an error from
        // either source is passed on.
        return Observable.zip(getInvoicesByTradeOutletIdsAndDate(tradeOutletIds, DateUtils.getStartOfDayCurrentDate().getTime(), DateUtils.getEndOfCurrentDay().getTime()),
                tradeOutletDataStore.getAddresses(),
                this::buildAdapterModels);
    }

    /**
     * Runs as the zip combiner; the same address list both feeds the map used to label invoices
     * and is passed to the builder.
     */
    public final List<AdapterModel> buildAdapterModels(List<Invoice> invoices,
                                                  List<TradeOutlet> tradeOutlets) {
        Map<String, String> tradeOutletsMap = getTradeOutletsMap(tradeOutlets);

        List<InvoiceAdapterModel> invoiceAdapterModels = new InvoiceMapper().mapToAdapterModelList(invoices, tradeOutletsMap);

        // buildList turns the mapped invoices and the outlet addresses into the final list.
        return new InvoicesTabListBuilder(context, 0)
                .setInvoices(invoiceAdapterModels)
                .setTradeOutletAddresses(tradeOutlets)
                .buildList();
    }
}
