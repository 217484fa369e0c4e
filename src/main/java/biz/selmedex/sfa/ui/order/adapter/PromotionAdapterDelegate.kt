/*
 * Supplies promotion rows to a delegate-based adapter. It claims any item that is a ViewPromotion
 * and creates a PromotionHolder for an inflated item layout, passing it the shared click publisher
 * so taps reach subscribers of the adapter.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.delegates.BaseAdapterDelegate
import biz.selmedex.sfa.databinding.ItemOrderPromotionBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.order.adapter.holder.PromotionHolder
import biz.selmedex.sfa.useCases.order.main.models.ViewPromotion
import io.reactivex.subjects.PublishSubject

class PromotionAdapterDelegate : BaseAdapterDelegate<ViewPromotion, PromotionHolder, PromotionClickData>() {

    override fun createViewHolder(inflater: LayoutInflater,
                                  parent: ViewGroup,
                                  clickPublisher: PublishSubject<PromotionClickData>): PromotionHolder {

        // attachToParent is false because the RecyclerView itself adds the returned holder's view.
        val binding = ItemOrderPromotionBinding.inflate(inflater, parent, false)
        return PromotionHolder(binding, clickPublisher)
    }

    override fun isForViewType(item: DisplayableItem,
                               items: MutableList<DisplayableItem>,
                               position: Int): Boolean = item is ViewPromotion
}
