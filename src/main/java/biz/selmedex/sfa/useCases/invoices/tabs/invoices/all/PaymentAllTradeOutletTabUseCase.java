/*
 * Loads the current day's payments tied to the given trade outlets and turns them into list rows.
 * The chain goes from trade outlet ids to trade outlets, then from the outlets' relationships to
 * relationship ids. Those ids and the current-day time window feed a payment query. Each emitted
 * payment list is then paired with its customers, which are looked up synchronously, mapped by
 * PaymentMapper and assembled by PaymentTabListBuilder.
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
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.PaymentMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.PaymentTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PaymentAllTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {
    @Inject
    public PaymentAllTradeOutletTabUseCase(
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
        // The bounds are computed once per loadInvoices call, so a subscription kept past midnight
        // still queries the day on which it was created.
        long startDateOfCurrentDayTime = DateUtils.getStartOfDayCurrentDate().getTime();
        long endDateOfCurrentDayTime = DateUtils.getEndOfCurrentDay().getTime();
        return getPaymentsForTradeOutlets(tradeOutletIds, startDateOfCurrentDayTime, endDateOfCurrentDayTime)
                .map(this::buildPaymentAdapterModels);
    }

    /**
     * Called from map for every emitted payment list, so the blocking customer lookup runs on
     * whatever thread delivers that emission.
     */
    public final List<AdapterModel> buildPaymentAdapterModels(List<Payment> payments) {
        List<Customer> customers = getCustomersForPayments(payments);
        Map<String, String> customersMap = getCustomersMap(customers);
        PaymentMapper mapper = new PaymentMapper();
        List<PaymentAdapterModel> list = mapper.mapToAdapterModelList(payments, customersMap);

        PaymentTabListBuilder builder = new PaymentTabListBuilder(context, 0);
        return builder.setPayments(list).buildList();
    }

    public final List<Customer> getCustomersForPayments(List<Payment> payments) {
        // Customer ids come from the inherited getCustomerIds; the store call is synchronous and
        // returns its result directly.
        return customersDataStore.getCustomersSync(getCustomerIds(payments));
    }

    public final Observable<List<Payment>> getPaymentsForTradeOutlets(List<String> tradeOutletIds,
                                                                 long startTime, long endTime) {
        // flatMap starts one payment query for each emitted trade outlet list and merges the
        // results, so payment lists from several outlet emissions can interleave.
        return tradeOutletDataStore.getTradeOutlets(tradeOutletIds)
                .flatMap(tradeOutlets -> fetchPaymentsForRelationships(startTime, endTime, tradeOutlets));
    }

    private ObservableSource fetchPaymentsForRelationships(long fromTime, long toTime, List<TradeOutlet> tradeOutlets) {
        List<String> relationshipIds = getRelationshipIds(tradeOutlets);
        // The time bounds pass straight through; how they combine with the relationship ids is
        // decided by the payment store.
        return paymentDataStore.getPaymentsByRelationshipIdsOrBetweenDates(relationshipIds, fromTime, toTime);
    }

    public final List<String> getRelationshipIds(List<TradeOutlet> tradeOutlets) {
        // Ids are appended without deduplication: two outlets that share a relationship contribute
        // its id twice, and an empty outlet list yields an empty id list.
        List<String> relationshipIds = new ArrayList<>();
        for (TradeOutlet tradeOutlet : tradeOutlets) {
            // Invoked before getRelationships is read for the same outlet; keep this order if the
            // loop changes.
            tradeOutlet.getRelationshipsObjectFromJson();
            relationshipIds.addAll(ModelIdsProvider.getIds(tradeOutlet.getRelationships()));
        }
        return relationshipIds;
    }
}
