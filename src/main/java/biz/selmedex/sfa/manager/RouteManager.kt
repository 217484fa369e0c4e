/*
 * Answers route questions for a trade outlet from RouteDao's items for a route week. Each call
 * makes its WeekNumberDefiner inside fromCallable, so week values are read at subscription, not
 * when the Flowable is built.
 */
package biz.selmedex.sfa.manager

import biz.selmedex.sfa.core.utils.WeekNumberDefiner
import biz.selmedex.sfa.data.database.dao.RouteDao
import io.reactivex.Flowable
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Route weeks and visit days (see [WeekNumberDefiner] for the numbering). Each answer is one item.
 */
class RouteManager @Inject constructor(
    private val routeDao: RouteDao,
    private val dateFormat: SimpleDateFormat
) {

    /** The route week of the given week of the year. */
    fun getRouteWeekFromWeekOfYear(weekOfYear: Int, year: Int): Flowable<Int> =
        Flowable.fromCallable {
            WeekNumberDefiner.toRouteWeek(weekOfYear, WeekNumberDefiner().maxRouteWeekNumber)
        }

    /** Whether the route visits the trade outlet in the current route week. */
    fun isTradeOutletExistInCurrentRoute(tradeOutletId: String?): Flowable<Boolean> =
        Flowable.fromCallable { WeekNumberDefiner().systemWeekNumber }
            .flatMap { week -> routeDao.getRouteItemsWithTradeOutlet(tradeOutletId, week).take(1) }
            .map { it.isNotEmpty() }

    /**
     * The day (in the injected date format) of the trade outlet's next visit, today included,
     * within one route cycle; today when the route does not visit it.
     */
    fun findClosestItemWithTradeOutletToToday(tradeOutletId: String): Flowable<String> =
        Flowable.fromCallable {
            val maxWeek = WeekNumberDefiner().maxRouteWeekNumber
            val calendar = WeekNumberDefiner.weekCalendar()
            val today = calendar.time
            val daysByWeek = HashMap<Int, Set<Int>>()
            // Scans one full route cycle of days starting today; maxOf keeps at least 7 days when
            // the maximum route week is 0. For example, a maximum of 4 scans 28 days.
            for (offset in 0 until maxOf(maxWeek, 1) * 7) {
                val week = WeekNumberDefiner.toRouteWeek(calendar.get(Calendar.WEEK_OF_YEAR), maxWeek)
                // Days are cached per route week, so each week is queried once however many of its
                // days are scanned; blockingFirst waits on the subscribing thread.
                val days = daysByWeek.getOrPut(week) {
                    routeDao.getRouteItemsWithTradeOutlet(tradeOutletId, week).blockingFirst()
                        .map { it.dayOfWeek }.toSet()
                }
                // Today is checked before the calendar advances, so a visit today returns today's
                // date.
                if (WeekNumberDefiner.toDayNumber(calendar) in days) return@fromCallable dateFormat.format(calendar.time)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            dateFormat.format(today)
        }
}
