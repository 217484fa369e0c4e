/*
 * Lets a list adapter render WarehouseUIModel rows. It claims any item of that type and wraps a
 * freshly inflated LiWarehouseBinding in a WarehouseHolder.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.delegates.BaseAdapterDelegate
import biz.selmedex.sfa.databinding.LiWarehouseBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.models.WarehouseUIModel
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders.WarehouseHolder
import io.reactivex.subjects.PublishSubject

class WarehouseAdapterDelegate : BaseAdapterDelegate<WarehouseUIModel, WarehouseHolder, Unit>() {

    override fun isForViewType(item: DisplayableItem, items: MutableList<DisplayableItem>, position: Int): Boolean {
        return item is WarehouseUIModel
    }

    /**
     * The click publisher is never used, so rows built here emit no clicks. Passing false to
     * inflate leaves attaching the view to the list.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, clickPublisher: PublishSubject<Unit>): WarehouseHolder {
        return WarehouseHolder(LiWarehouseBinding.inflate(inflater, parent, false))
    }

}
