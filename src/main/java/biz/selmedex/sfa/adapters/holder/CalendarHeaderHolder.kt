/*
 * Binds a calendar day header (date, weekday, today marker) and publishes the item's dateText on
 * click; the listener reads mItem when tapped, so it reports the item most recently bound.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.calendarRef.CalendarHeaderUIModel
import biz.selmedex.sfa.databinding.CalendarTitleItemBinding
import com.android.core.setVisibility
import io.reactivex.subjects.PublishSubject

class CalendarHeaderHolder(
    val mBinding: CalendarTitleItemBinding,
    clickPublisher: PublishSubject<String>
) : BaseHolder<CalendarHeaderUIModel>(mBinding.root) {

    init {
        mBinding.root.setOnClickListener {
            clickPublisher.onNext(mItem.dateText)
        }
    }

    override fun bind() {
        mBinding.tvDayDate.text = mItem.dateText
        mBinding.tvDayName.text = mItem.dayOfWeekText
        mBinding.calendarTitleItemTodayTv.setVisibility(mItem.isToday)
    }

}
