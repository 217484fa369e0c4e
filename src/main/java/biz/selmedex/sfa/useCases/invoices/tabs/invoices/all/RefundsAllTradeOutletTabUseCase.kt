/*
 * Builds the rows of the refunds tab that covers many trade outlets at once, limited to refunds
 * dated today. loadInvoices starts the refund query and the address query as two streams and zips
 * them into one. buildRefundAdapterModels then turns each pair into adapter models and hands them
 * to RefundsTabListBuilder. Every data store and the context pass unchanged to
 * BaseInvoicesUseCaseImpl, which supplies the refund fetch helpers and the context used here.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all

import android.content.Context

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore
import biz.selmedex.sfa.data.datastore.order.OrderDataStore
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore
import biz.selmedex.sfa.data.datastore.sum.SumDataStore
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore
import biz.selmedex.sfa.data.models.models.Refund
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.models.utils.AdapterModel
import biz.selmedex.sfa.ui.invoice.mapper.RefundMapper
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.RefundsTabListBuilder
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class RefundsAllTradeOutletTabUseCase @Inject constructor(
        tradeOutletDataStore: TradeOutletDataStore,
        customersDataStore: CustomersDataStore,
        orderDataStore: OrderDataStore,
        invoiceDataStore: InvoiceDataStore,
        paymentDataStore: PaymentDataStore,
        taskDataStore: TaskDataStore,
        refundDataStore: RefundDataStore,
        storeCheckDataStore: StoreCheckDataStore,
        documentDataStore: DocumentDataStore,
        sumDataStore: SumDataStore,
        context: Context
) : BaseInvoicesUseCaseImpl(
        tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore,
        paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore,
        sumDataStore, context
) {
    /**
     * Observable.zip emits only once both the refund and the address streams have emitted, pairing
     * them in order, and fails if either source fails. The day bounds are computed when
     * loadInvoices is called, not when the stream is subscribed. getAddresses is called with no ID
     * list here, so unlike the single-outlet tab the address query is not narrowed to
     * tradeOutletIdsList.
     */
    override fun loadInvoices(tradeOutletIdsList: MutableList<String>): Observable<MutableList<AdapterModel>> =
            Observable.zip(
                    getRefundsByTradeOutletIdsAndDate(tradeOutletIdsList,
                            DateUtils.getStartOfDayCurrentDate().time, DateUtils.getEndOfCurrentDay().time),
                    tradeOutletDataStore.getAddresses(),
                    BiFunction(this::buildRefundAdapterModels)
            )

    fun buildRefundAdapterModels(
            refunds: List<Refund>,
            addresses: List<TradeOutlet>
    ): MutableList<AdapterModel> = let {
        // The addresses reach the mapper only as the lookup built by getTradeOutletsMap; unlike
        // the single-outlet tab, the builder itself is never given them.
        val refundAdapterModels = RefundMapper().mapToAdapterModelList(refunds, getTradeOutletsMap(addresses))
        // tab type 0: all trade outlets
        val tasksTabListBuilder = RefundsTabListBuilder(context, 0)
        // The last expression of the let block is its value, so the list from buildList is what
        // zip emits.
        tasksTabListBuilder.setRefunds(refundAdapterModels).buildList()
    }
}
