/*
 * Loads invoices for a set of trade outlets and turns them, together with those outlets'
 * addresses, into the rows of an invoices tab list. loadInvoices pairs the invoice stream from the
 * base class with the address stream and hands each pair to buildAdapterModels. buildAdapterModels
 * maps the invoices to adapter models and feeds both lists into InvoicesTabListBuilder. The data
 * stores and the context reach the code through BaseInvoicesUseCaseImpl.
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
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.InvoiceMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.InvoicesTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class InvoicesSingleTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    @Inject
    public InvoicesSingleTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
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
        // Every dependency goes to the base class, which supplies the tradeOutletDataStore and
        // context used below. The store check store is named checkDataStore here but keeps its
        // slot in the argument order.
        super(tradeOutletDataStore, customersDataStore,
                orderDataStore, invoiceDataStore,
                paymentDataStore, taskDataStore,
                refundDataStore, checkDataStore,
                documentDataStore, sumDataStore,
                context);
    }

    //single tradeOutlet
    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // zip combines the nth emission of each source. One invoice list and one address list
        // therefore yield one built list. If either source fails, the result fails, and the result
        // completes as soon as the shorter source completes.
        return Observable.zip(getInvoicesByTradeOutletIds(tradeOutletIds),
                tradeOutletDataStore.getAddresses(tradeOutletIds),
                this::buildAdapterModels);
    }

    /**
     * Public and final, so it serves as the zip combiner and can also be called directly with
     * lists that are already loaded.
     */
    public final List<AdapterModel> buildAdapterModels(List<Invoice> invoices,
                                                  List<TradeOutlet> tradeOutlets) {
        // A new mapper on each call converts the whole invoice list before the builder sees it.
        List<InvoiceAdapterModel> invoiceAdapterModels = new InvoiceMapper().mapToAdapterModelList(invoices);
        // A new builder is created for each call, so no list state carries over from one load to
        // the next.
        return new InvoicesTabListBuilder(context, 1)
                .setInvoices(invoiceAdapterModels)
                .setTradeOutletAddresses(tradeOutlets)
                .buildList();
    }

}
