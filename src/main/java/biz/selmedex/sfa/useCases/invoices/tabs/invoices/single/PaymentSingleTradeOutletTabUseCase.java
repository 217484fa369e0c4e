/*
 * Loads the payments linked to a set of trade outlets and builds the rows of a payments tab list
 * from them and from the outlets' addresses. loadInvoices zips a payment stream with an address
 * stream. The payment stream first fetches the outlets, then collects the relationship ids of all
 * of them, then queries payments by those ids. buildAdapterModels maps the payments and hands them
 * with the addresses to PaymentTabListBuilder.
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

import javax.inject.Inject;

/**
 * Payments are looked up through the outlets' relationship ids, not by the outlet ids themselves.
 */
public class PaymentSingleTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    @Inject
    public PaymentSingleTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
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
        // The dependencies go to the base class, which provides tradeOutletDataStore,
        // paymentDataStore and context used below.
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore,
                paymentDataStore, taskDataStore, refundDataStore, checkDataStore, documentDataStore,
                sumDataStore, context);
    }

    //single tradeOutlet
    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // zip waits for one payment list and one address list and combines them into one built
        // list. If either source fails, the result fails.
        return Observable.zip(loadPaymentsByTradeOutletIds(tradeOutletIds),
                tradeOutletDataStore.getAddresses(tradeOutletIds),
                this::buildAdapterModels);
    }

    /**
     * Public and final, so it serves as the zip combiner and can be called directly.
     */
    public final List<AdapterModel> buildAdapterModels(List<Payment> payments,
                                                  List<TradeOutlet> tradeOutlets) {
        List<PaymentAdapterModel> paymentAdapterModels = new PaymentMapper().mapToAdapterModelList(payments);
        // A new builder is created for each call, so rows from earlier loads do not carry over.
        return new PaymentTabListBuilder(context, 1)
                .setPayments(paymentAdapterModels)
                .setTradeOutletAddresses(tradeOutlets)
                .buildList();
    }

    /**
     * Two-step lookup: outlets first, then payments for their relationships.
     */
    public final Observable<List<Payment>> loadPaymentsByTradeOutletIds(List<String> tradeOutletsIds) {
        return tradeOutletDataStore
                .getTradeOutlets(tradeOutletsIds)
                .flatMap(list -> loadPaymentsByOutlets(list));
    }

    /**
     * Turns one outlet list into the payment query for all of its relationship ids.
     */
    private ObservableSource loadPaymentsByOutlets(List<TradeOutlet> list) {
        // The ids from every outlet go into one list, so a single query covers them all.
        List<String> relationshipIds = collectRelationshipIds(list);
        return paymentDataStore.getPaymentsByRelationshipIds(relationshipIds);
    }

    public final List<String> collectRelationshipIds(List<TradeOutlet> tradeOutlets) {
        // With no outlets, the list stays empty and that empty list is what gets passed to the
        // payment query.
        List<String> ids = new ArrayList<>();
        for (TradeOutlet to : tradeOutlets) {
            // The return value is discarded, so the call matters only for its effect on the
            // outlet, and it must run before getRelationships is read.
            to.getRelationshipsObjectFromJson();
            // Appends the ids without removing duplicates. For example, outlets with two ids and
            // one id give a list of three, kept in outlet order, even if an id repeats.
            ids.addAll(ModelIdsProvider.getIds(to.getRelationships()));
        }
        return ids;
    }

}
