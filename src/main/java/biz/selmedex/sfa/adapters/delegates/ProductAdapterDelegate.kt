/*
 * Lets a delegating list adapter show catalog product rows: items that are ProductUIModel are
 * matched, and createViewHolder inflates the catalog product layout and builds a
 * CatalogProductHolder that shares the adapter's ProductClickData publisher.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.clickData.ProductClickData
import biz.selmedex.sfa.adapters.holder.CatalogProductHolder
import biz.selmedex.sfa.databinding.ItemCatalogProductBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.product.ProductUIModel
import io.reactivex.subjects.PublishSubject

class ProductAdapterDelegate : BaseAdapterDelegate<ProductUIModel, CatalogProductHolder, ProductClickData>() {
    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is ProductUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<ProductClickData>
    ): CatalogProductHolder {
        val binding = ItemCatalogProductBinding.inflate(inflater, parent, false)
        // Every holder gets the same publisher, so subscribers see events from all product rows on
        // one stream.
        return CatalogProductHolder(binding, clickPublisher)
    }
}
