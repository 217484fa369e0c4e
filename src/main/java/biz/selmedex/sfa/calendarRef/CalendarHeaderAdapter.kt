/*
 * Shows calendar day headers at a fixed item width through a single delegate and exposes that
 * delegate's header click stream to callers.
 */
package biz.selmedex.sfa.calendarRef

import biz.selmedex.sfa.adapters.BaseAdapter
import biz.selmedex.sfa.adapters.delegates.CalendarHeaderAdapterDelegate

import io.reactivex.subjects.PublishSubject

class CalendarHeaderAdapter(itemWidth: Int) : BaseAdapter() {

    private val delegate = CalendarHeaderAdapterDelegate(itemWidth)

    init {
        delegatesManager.addDelegate(delegate)
    }


    fun observeCalendarHeaderClick(): PublishSubject<String> {
        return delegate.observeItemClick()
    }

}
