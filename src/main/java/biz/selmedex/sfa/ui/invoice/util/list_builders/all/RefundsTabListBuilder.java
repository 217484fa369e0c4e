/*
 * Builds the adapter list for the refunds tab by passing only the inherited refunds collection to
 * the base class.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Возврат
 */
public class RefundsTabListBuilder extends BaseInvoicesListBuilder {

    public RefundsTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // Refunds are the only collection added, and then buildCurrentTabList produces the
        // returned list.
        addRefunds(refunds);
        return buildCurrentTabList();
    }
}
