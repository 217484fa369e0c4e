/*
 * Lets a delegating list adapter show indicator container rows, matched only by
 * IndicatorContainerUIModel type. Each new IndicatorContainerHolder gets the binding and a
 * publisher typed IndicatorClickData, the same click type IndicatorAdapterDelegate uses, so
 * container rows and single indicator rows can publish through one subject.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.adapters.holder.IndicatorContainerHolder
import biz.selmedex.sfa.databinding.ItemContainerBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.model.IndicatorContainerUIModel
import io.reactivex.subjects.PublishSubject

class IndicatorsContainerAdapterDelegate :
    BaseAdapterDelegate<IndicatorContainerUIModel, IndicatorContainerHolder, IndicatorClickData>() {

    /**
     * The items list and position are ignored; the type check alone decides.
     */
    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is IndicatorContainerUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<IndicatorClickData>
    ): IndicatorContainerHolder {
        val binding = ItemContainerBinding.inflate(inflater, parent, false)
        return IndicatorContainerHolder(binding, clickPublisher)
    }

}
