/*
 * Builds the adapter list for the documents tab from three inherited collections: documents, store
 * checks and equipment checks.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Документы
 */
public class DocumentTabListBuilder extends BaseInvoicesListBuilder {

    public DocumentTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // This tab also adds store checks and equipment checks after the documents, which the
        // all-records builder does not add, before returning buildCurrentTabList.
        addDocuments(documents);
        addStoreCheck(storeChecks);
        addEquipments(equipmentChecks);
        return buildCurrentTabList();
    }
}
