/*
 * Lets a delegating list adapter show a loading row whenever the list holds a LoadingUIModel,
 * wherever it sits. The holder is built from the inflated binding only, and the click type is
 * Unit.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.holder.LoadingHolder
import biz.selmedex.sfa.databinding.ItemLoadingBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.model.LoadingUIModel
import io.reactivex.subjects.PublishSubject

class LoadingAdapterDelegate : BaseAdapterDelegate<LoadingUIModel, LoadingHolder, Unit>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is LoadingUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<Unit>
    ): LoadingHolder {
        // attachToRoot is false so the RecyclerView can attach the row itself.
        val binding = ItemLoadingBinding.inflate(inflater, parent, false)
        return LoadingHolder(binding)
    }

}
