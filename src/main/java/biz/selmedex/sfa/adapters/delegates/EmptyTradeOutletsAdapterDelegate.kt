/*
 * Renders EmptyTradeOutletsUIModel items with a holder built on ItemEmptyTradeOutletsBinding.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.holder.EmptyTradeOutletsHolder
import biz.selmedex.sfa.calendarRef.EmptyTradeOutletsUIModel
import biz.selmedex.sfa.databinding.ItemEmptyTradeOutletsBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import io.reactivex.subjects.PublishSubject

class EmptyTradeOutletsAdapterDelegate : BaseAdapterDelegate<EmptyTradeOutletsUIModel, EmptyTradeOutletsHolder, Unit>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int,
    ): Boolean {
        return item is EmptyTradeOutletsUIModel
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<Unit>,
    ): EmptyTradeOutletsHolder {
        // Unlike the contact delegate, this holder receives no click subject, so nothing in it can
        // emit through observeItemClick.
        return EmptyTradeOutletsHolder(ItemEmptyTradeOutletsBinding.inflate(inflater, parent, false))
    }
}
