/*
 * Holds a calendar spacer row whose bind does nothing, as nothing is shown.
 */
package biz.selmedex.sfa.adapters.holder

import android.view.View
import biz.selmedex.sfa.calendarRef.CalendarEmptySpaceUIModel

class CalendarSpaceHolder(
    view: View
) : BaseHolder<CalendarEmptySpaceUIModel>(view) {

    override fun bind() {

    }

}
