/*
 * Builds header rows for the calendar list from CalendarHeaderUIModel items, inflating
 * CalendarTitleItemBinding and handing each holder the shared String click subject.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.holder.CalendarHeaderHolder
import biz.selmedex.sfa.calendarRef.CalendarHeaderUIModel
import biz.selmedex.sfa.databinding.CalendarTitleItemBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import io.reactivex.subjects.PublishSubject

class CalendarHeaderAdapterDelegate(
    private val itemWidth: Int = 0,
) : BaseAdapterDelegate<CalendarHeaderUIModel, CalendarHeaderHolder, String>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int,
    ): Boolean {
        return item is CalendarHeaderUIModel
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<String>,
    ): CalendarHeaderHolder {
        val binding = CalendarTitleItemBinding.inflate(inflater, parent, false)
        // An itemWidth of 0 or less keeps the layout's own width; a positive value in pixels
        // overrides it, so 120 makes every header 120px wide.
        if (itemWidth > 0) binding.root.layoutParams = binding.root.layoutParams.apply {
            width = itemWidth
        }
        return CalendarHeaderHolder(binding, clickPublisher)
    }
}
