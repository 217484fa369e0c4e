/*
 * Builds the adapter list for the payments tab by passing only the inherited payments collection
 * to the base class.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Платеж
 */
public class PaymentTabListBuilder extends BaseInvoicesListBuilder {

    public PaymentTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // Payments are the only collection added, and then buildCurrentTabList produces the
        // returned list.
        addPayments(payments);
        return buildCurrentTabList();
    }
}
