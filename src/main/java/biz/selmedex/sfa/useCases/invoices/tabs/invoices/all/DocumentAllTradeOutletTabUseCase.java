/*
 * Builds the document tab list from today's store checks and documents of the given trade outlets,
 * the equipment checks for those outlets, and the trade outlet address list. loadInvoices zips the
 * four sources into buildAdapterModels, which maps each record kind with its own mapper and passes
 * the results to DocumentTabListBuilder. Apart from the extra equipment check store it keeps as a
 * field, all dependencies go to BaseInvoicesUseCaseImpl, even the order, invoice, payment, refund
 * and task stores that this class does not use.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all;

import android.content.Context;

import biz.selmedex.sfa.core.utils.DateUtils;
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

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DocumentAllTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    /**
     * Not passed to the parent; it is set once in the constructor and read only in loadInvoices.
     */
    public EquipmentCheckDataStore equipmentCheckDataStore;

    /**
     * Takes the equipment store as its second parameter, an order that the Dagger factory's calls
     * must follow.
     */
    @Inject
    public DocumentAllTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
                                            EquipmentCheckDataStore equipmentCheckDataStore,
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

        this.equipmentCheckDataStore = equipmentCheckDataStore;
    }

    /**
     * overrides parent observable with today's store checks and documents plus the equipment checks
     * of all given trade outlets
     */
    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // Read once so the store check and document queries share the same day bounds.
        Date currentDate = DateUtils.getStartOfDayCurrentDate();
        Date endDate = DateUtils.getEndOfCurrentDay();

        // zip builds one list per set of nth emissions from all four sources. The equipment check
        // query receives only the ids and no date bounds, and the address list is not filtered by
        // the ids. An error from any source is passed on and no list is built.
        return Observable.zip(storeCheckDataStore.getStoreChecksByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime()),
                tradeOutletDataStore.getAddresses(),
                documentDataStore.getDocumentsByTradeOutletIdsAndDate(tradeOutletIds, currentDate.getTime(), endDate.getTime()),
                equipmentCheckDataStore.getEquipmentChecks(tradeOutletIds),
                this::buildAdapterModels);
    }

    /**
     * Runs as the zip combiner; all three record kinds are labelled with the same trade outlet map
     * built from the address list.
     */
    public final List<AdapterModel> buildAdapterModels(List<StoreCheck> storeChecks,
                                                  List<TradeOutlet> tradeOutlets,
                                                  List<Document> documents,
                                                  List<EquipmentCheck> equipmentChecks) {
        Map<String, String> tradeOutletsMap = getTradeOutletsMap(tradeOutlets);

        List<StoreCheckAdapterModel> storeCheckAdapterModels = new StoreCheckMapper().mapToAdapterModelList(storeChecks, tradeOutletsMap);
        List<DocumentAdapterModel> documentAdapterModels = new DocumentMapper().mapToAdapterModelList(documents, tradeOutletsMap);
        List<EquipmentAdapterModel> equipmentAdapterModels = new EquipmentCheckMapper().mapToAdapterModelList(equipmentChecks, tradeOutletsMap);

        // Builder setters receive mapped lists plus the raw outlet list; buildList decides how
        // they are merged.
        return new DocumentTabListBuilder(context, 0)
                .setStoreChecks(storeCheckAdapterModels)
                .setDocuments(documentAdapterModels)
                .setTradeOutletAddresses(tradeOutlets)
                .setEquipmentChecks(equipmentAdapterModels)
                .buildList();
    }
}
