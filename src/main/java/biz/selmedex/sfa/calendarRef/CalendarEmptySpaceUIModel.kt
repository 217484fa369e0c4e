/*
 * A list item that holds no data; every instance reports the same diff id.
 */
package biz.selmedex.sfa.calendarRef

import biz.selmedex.sfa.interfaces.DisplayableItem

class CalendarEmptySpaceUIModel : DisplayableItem {

    override fun getDIffUtilId(): String {
        return "CalendarSpaceUIModel"
    }
}
