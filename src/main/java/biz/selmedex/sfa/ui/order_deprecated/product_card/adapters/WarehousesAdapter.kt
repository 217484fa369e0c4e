/*
 * A list adapter whose single delegate renders warehouse rows.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters

import biz.selmedex.sfa.adapters.BaseAdapter

class WarehousesAdapter : BaseAdapter() {

    init {
        delegatesManager.addDelegate(WarehouseAdapterDelegate())
    }

}
