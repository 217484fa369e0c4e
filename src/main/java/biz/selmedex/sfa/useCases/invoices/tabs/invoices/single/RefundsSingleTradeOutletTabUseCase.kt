/*
 * Builds the rows of the refunds tab for a single trade outlet. loadInvoices zips the refunds for
 * the given outlet IDs, with no date limit, with the addresses of just those outlets.
 * buildRefundAdapterModels maps the refunds and passes them, together with the addresses, to
 * RefundsTabListBuilder with tab type 1. The constructor forwards every dependency to
 * BaseInvoicesUseCaseImpl, which provides the refund fetch and the context.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.single

import android.content.Context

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

class RefundsSingleTradeOutletTabUseCase @Inject constructor(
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
     * Both sources are filtered by the same tradeOutletIdsList; zip waits for one emission from
     * each, pairs them in order, and the combined stream fails if either source fails.
     */
    override fun loadInvoices(tradeOutletIdsList: MutableList<String>): Observable<MutableList<AdapterModel>> =
            Observable.zip(
                    getRefundsByTradeOutletIds(tradeOutletIdsList),
                    tradeOutletDataStore.getAddresses(tradeOutletIdsList),
                    BiFunction(this::buildRefundAdapterModels)
            )

    fun buildRefundAdapterModels(
            refunds: List<Refund>,
            addresses: List<TradeOutlet>
    ): MutableList<AdapterModel> =
            let {
                // The mapper is called without an outlet lookup here; outlet data reaches the list
                // only through setTradeOutletAddresses below.
                val refundAdapterModels = RefundMapper().mapToAdapterModelList(refunds)
                // tab type 1: single trade outlet
                val tasksTabListBuilder = RefundsTabListBuilder(context, 1)
                // Both setters run before buildList, and the chain compiles because each setter
                // returns the builder; the built list is the value of the let block and so the zip
                // result.
                tasksTabListBuilder
                        .setRefunds(refundAdapterModels)
                        .setTradeOutletAddresses(addresses)
                        .buildList()
            }
}
