/*
 * Builds the adapter list for the orders tab by passing only the inherited orders collection to
 * the base class.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Заказ
 */
public class OrdersTabListBuilder extends BaseInvoicesListBuilder {

    public OrdersTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // Orders are the only collection added before buildCurrentTabList produces the returned
        // list.
        addOrders(orders);
        return buildCurrentTabList();
    }
}
