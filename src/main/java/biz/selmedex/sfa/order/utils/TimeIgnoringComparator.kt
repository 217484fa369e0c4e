/*
 * Orders Calendars by date alone: year, then month, then day of month, returning the difference of
 * the first field that differs, so the time of day never affects the result.
 */
package biz.selmedex.sfa.order.utils

import java.util.Calendar
import java.util.Comparator

class TimeIgnoringComparator : Comparator<Calendar> {
    override fun compare(c1: Calendar, c2: Calendar): Int {
        val left: Int
        val right: Int
        if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR))
            return c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)
        if (c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH)) {
            left = c1.get(Calendar.MONTH)
            right = c2.get(Calendar.MONTH)
        } else {
            // Example: March 5 against March 9 of the same year gives 5 - 9 = -4.
            left = c1.get(Calendar.DAY_OF_MONTH)
            right = c2.get(Calendar.DAY_OF_MONTH)
        }
        return left - right
    }
}
