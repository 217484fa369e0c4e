/*
 * Builds the document tab for one or more trade outlets from store checks, addresses, documents
 * and equipment checks. loadInvoices zips the four streams. buildDocumentAdapterList then maps
 * store checks, documents and equipment checks to adapter models and passes them, with the
 * unmapped addresses, to DocumentTabListBuilder. Unlike the other tab use cases, it needs an
 * equipment check store that the base class does not take, so it holds that store in its own
 * field.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.single;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.sum.SumDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.DocumentMapper;
import biz.selmedex.sfa.ui.invoice.mapper.EquipmentCheckMapper;
import biz.selmedex.sfa.ui.invoice.mapper.StoreCheckMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.DocumentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.EquipmentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.DocumentTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DocumentSingleTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    /**
     * Set in the constructor after the base constructor returns, so it is still null while the
     * base constructor runs. loadInvoices reads it on every call.
     */
    public EquipmentCheckDataStore equipmentCheckDataStore;

    /**
     * Takes twelve dependencies: the eleven the base class needs are forwarded unchanged, and the
     * equipment check store is kept here.
     */
    @Inject
    public DocumentSingleTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore, OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore, PaymentDataStore paymentDataStore, TaskDataStore taskDataStore, RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore, DocumentDataStore documentDataStore, SumDataStore sumDataStore, EquipmentCheckDataStore equipmentCheckDataStore, Context context) {
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
        this.equipmentCheckDataStore = equipmentCheckDataStore;
    }

    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // Only four sources feed this tab. zip emits one combined list for each set of emissions
        // and stops once any source completes or fails.
        return Observable.zip(
                storeCheckDataStore.getStoreChecksByTradeOutletIds(tradeOutletIds),
                tradeOutletDataStore.getAddresses(tradeOutletIds),
                documentDataStore.getDocumentsByTradeOutletIds(tradeOutletIds),
                equipmentCheckDataStore.getEquipmentChecks(tradeOutletIds),
                this::buildDocumentAdapterList
        );
    }

    public final List<AdapterModel> buildDocumentAdapterList(List<StoreCheck> storeChecks, List<TradeOutlet> tradeOutletAddresses,
                                                        List<Document> documents, List<EquipmentCheck> equipmentChecks) {
        // Mappers are created fresh for each call, so no mapper instance is reused across
        // emissions.
        List<StoreCheckAdapterModel> storeCheckAdapterModels = new StoreCheckMapper().mapToAdapterModelList(storeChecks);
        List<DocumentAdapterModel> documentAdapterModels = new DocumentMapper().mapToAdapterModelList(documents);
        List<EquipmentAdapterModel> equipmentAdapterModels = new EquipmentCheckMapper().mapToAdapterModelList(equipmentChecks);

        // The builder receives three mapped lists plus the raw addresses and is created with 1 as
        // its second argument, as in the all-invoices single-outlet tab.
        return new DocumentTabListBuilder(context, 1)
                .setStoreChecks(storeCheckAdapterModels)
                .setDocuments(documentAdapterModels)
                .setEquipmentChecks(equipmentAdapterModels)
                .setTradeOutletAddresses(tradeOutletAddresses)
                .buildList();
    }

}
