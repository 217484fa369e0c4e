/*
 * Lets a delegating list adapter show indicator rows: any IndicatorUIModel is claimed regardless
 * of the list or its position, and each new IndicatorHolder is given the binding plus the click
 * publisher, so the holder can emit IndicatorClickData to whoever subscribes to that subject.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.adapters.holder.IndicatorHolder
import biz.selmedex.sfa.databinding.ItemIndicatorBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.model.IndicatorUIModel
import io.reactivex.subjects.PublishSubject

class IndicatorAdapterDelegate :
    BaseAdapterDelegate<IndicatorUIModel, IndicatorHolder, IndicatorClickData>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is IndicatorUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<IndicatorClickData>
    ): IndicatorHolder {
        val binding = ItemIndicatorBinding.inflate(inflater, parent, false)
        // The same publisher instance reaches every holder this delegate creates.
        return IndicatorHolder(binding, clickPublisher)
    }

}
