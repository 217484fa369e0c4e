/*
 * Builds the adapter list for the tab that shows every record kind. It passes each inherited
 * collection to its matching add method, then asks the base class for the finished list.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Все
 */
public class AllInvoicesTabListBuilder extends BaseInvoicesListBuilder {

    public AllInvoicesTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // Tasks, documents, orders, invoices, payments and refunds are added in this order, and
        // buildCurrentTabList is called only after all six adds.
        addTasks(tasks);
        addDocuments(documents);
        addOrders(orders);
        addInvoices(invoices);
        addPayments(payments);
        addRefunds(refunds);
        return buildCurrentTabList();
    }
}
