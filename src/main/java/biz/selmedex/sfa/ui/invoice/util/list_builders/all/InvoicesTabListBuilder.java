/*
 * Builds the adapter list for the invoices tab by passing only the inherited invoices collection
 * to the base class.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Счета
 */
public class InvoicesTabListBuilder extends BaseInvoicesListBuilder {

    public InvoicesTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // No other collection is added here, and buildCurrentTabList is called right after the
        // single add.
        addInvoices(invoices);
        return buildCurrentTabList();
    }
}
