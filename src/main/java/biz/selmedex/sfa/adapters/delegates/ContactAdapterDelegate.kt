/*
 * Renders ContactUIModel items as contact rows inflated from ItemContactBinding.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.clickData.ContactClickData
import biz.selmedex.sfa.adapters.holder.ContactHolder
import biz.selmedex.sfa.databinding.ItemContactBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel
import io.reactivex.subjects.PublishSubject

class ContactAdapterDelegate : BaseAdapterDelegate<ContactUIModel, ContactHolder, ContactClickData>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int,
    ): Boolean {
        return item is ContactUIModel
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<ContactClickData>,
    ): ContactHolder {
        // Passing the shared subject lets any ContactClickData the holder emits reach subscribers
        // of observeItemClick.
        return ContactHolder(ItemContactBinding.inflate(inflater, parent, false), clickPublisher)
    }
}
