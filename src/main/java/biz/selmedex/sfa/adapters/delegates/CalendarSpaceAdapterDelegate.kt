/*
 * Supplies spacer rows for the calendar list: each CalendarEmptySpaceUIModel item gets a holder
 * around the inflated item_empty layout.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.holder.CalendarSpaceHolder
import biz.selmedex.sfa.calendarRef.CalendarEmptySpaceUIModel
import biz.selmedex.sfa.interfaces.DisplayableItem
import io.reactivex.subjects.PublishSubject

class CalendarSpaceAdapterDelegate : BaseAdapterDelegate<CalendarEmptySpaceUIModel, CalendarSpaceHolder, Unit>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int,
    ): Boolean {
        return item is CalendarEmptySpaceUIModel
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<Unit>,
    ): CalendarSpaceHolder {
        // The holder is not given the click subject, so it cannot emit into observeItemClick,
        // which fits the Unit click type.
        return CalendarSpaceHolder(inflater.inflate(R.layout.item_empty, parent, false))
    }
}
