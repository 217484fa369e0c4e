/*
 * Calendar column header holding date, weekday and today flag, diffed by weekday text alone.
 */
package biz.selmedex.sfa.calendarRef

import biz.selmedex.sfa.interfaces.DisplayableItem

data class CalendarHeaderUIModel(val dateText: String, val dayOfWeekText: String, val isToday: Boolean = false) :
    DisplayableItem {
    override fun getDIffUtilId() = dayOfWeekText

}
