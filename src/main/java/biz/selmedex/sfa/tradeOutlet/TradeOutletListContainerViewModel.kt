/*
 * Keeps a sorted map of day tabs, keyed by formatted date strings, and tracks which day is
 * selected. loadWeekTabs adds one day at a time. For each day it asks RouteManager for the route
 * week of that day's calendar week, stores a TabArgument, posts the map and re-selects the tab
 * that matches selectedDate. When the last tab is selected, onPageSelected adds the next day, so
 * paging forward grows the list. The publisher listener, registered in init and removed in
 * onCleared, rebuilds the map from an outlet's date.
 */
package biz.selmedex.sfa.tradeOutlet

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.core.utils.DefaultDateFormatComparator
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletListener
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.manager.RouteManager
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseViewModel
import com.android.core.getDayOfWeekNormalized
import com.android.core.lifecycle.SingleEvent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TreeMap
import javax.inject.Inject

class TradeOutletListContainerViewModel @Inject constructor(
    private val mRouteManager: RouteManager,
    private val mDateFormat: SimpleDateFormat,
    private val mDefaultDateFormatComparator: DefaultDateFormatComparator,
    private val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher,
    settings: Settings
) :
    BaseViewModel() {

    /**
     * Receives the same TreeMap instance as tabsDataMap, so observers see its later mutations too.
     */
    val tabsData = MutableLiveData<TreeMap<String, TradeOutletListTabViewPagerAdapter.TabArgument>>()
    val isCreateTradeOutletEnabled = MutableLiveData(settings.isTradeOutletCreateEnabled)
    val navigateToCreateTradeOutlet = MutableLiveData<SingleEvent<CreateTradeOutletArgs>>()
    val navigateToCalendar = MutableLiveData<SingleEvent<Long>>()
    val currentTabDate = MutableLiveData<String>()
    /**
     * Sorted by the injected comparator, not by plain string order, with one entry per formatted
     * day.
     */
    val tabsDataMap = TreeMap<String, TradeOutletListTabViewPagerAdapter.TabArgument>(mDefaultDateFormatComparator)
    /**
     * setSelectedDate replaces an empty value with today's start-of-day date, so this is never
     * empty after init.
     */
    private var selectedDate = ""

    private val mCurrentTradeOutletListener = object :CurrentTradeOutletListener{

        override fun onTradeOutletChanged(data: CurrentTradeOutletPublisher.CurrentTradeOutletData) {



            // With an outlet date, the map is cleared and rebuilt from that day. Without one,
            // today's tab is added only if it is missing.
            if (data.currentTradeOutlet?.dateInStringFormat != null) {

                setSelectedDate(data.currentTradeOutlet.dateInStringFormat!!)
                tabsDataMap.clear()

                val today = Calendar.getInstance()
                today.firstDayOfWeek = Calendar.MONDAY
                // With a minimum of 7 days, week 1 is the first full Monday-to-Sunday week. Days
                // of January before it take the previous year's last week number.
                today.minimalDaysInFirstWeek = 7
                // A null parse result puts the calendar at epoch 0.
                today.timeInMillis = mDateFormat.parse(getSelectedDate())?.time ?: 0
                loadWeekTabs(today)

            } else {

                val today = Calendar.getInstance()
                today.firstDayOfWeek = Calendar.MONDAY
                today.minimalDaysInFirstWeek = 7
                loadWeekTabs(today)

            }


        }

    }

    init {
        setSelectedDate(mDateFormat.format(DateUtils.getStartOfDayCurrentDate()))
        mCurrentTradeOutletPublisher.addListener(mCurrentTradeOutletListener)
    }

    // Adds a tab for the given day and re-selects the tab of the selected date
    private fun loadWeekTabs(calendar: Calendar) {
        val calendarDateString = mDateFormat.format(calendar.time)
        // Makes a repeat request for a day that is already shown a no-op, so onPageSelected cannot
        // add a day twice.
        if (tabsDataMap.containsKey(calendarDateString))
            return

        addToCompositeDisposable(mRouteManager.getRouteWeekFromWeekOfYear(
            calendar.get(Calendar.WEEK_OF_YEAR),
            calendar.get(Calendar.YEAR)
        )
            .compose(RxTransformers.applyIOSchedulersFl())
            .map { weekOfRoute: Int ->
                val currentTabTimeInMillis = calendar.timeInMillis
                // Read when the route week arrives, so the passed calendar must not be changed
                // after the call.
                val dayOfRoute = calendar.getDayOfWeekNormalized()
                val currentTabWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
                tabsDataMap[calendarDateString] = TradeOutletListTabViewPagerAdapter.TabArgument(
                    currentTabTimeInMillis,
                    weekOfRoute,
                    dayOfRoute,
                    currentTabWeekOfYear,
                    calendarDateString
                )

                tabsData.postValue(tabsDataMap)

                // The index of selectedDate among the sorted keys is the pager position.
                // return@forEachIndexed only skips to the next key, but the keys are unique, so at
                // most one matches.
                tabsDataMap.keys.toList().forEachIndexed { index, dateInStringFormat ->
                    if (dateInStringFormat == selectedDate) {
                        val tabArgument = tabsDataMap[dateInStringFormat]
                        // onPageSelected can add the following day in turn, so tabs chain forward
                        // while the selected day is the last one.
                        onPageSelected(index, tabArgument?.timeInMillis ?: 0)

                        return@forEachIndexed
                    }
                }
            }
            .subscribe({}, { error -> LogUtils.logError("TradeOutletListContainerFragment", error) }))
    }

    fun setSelectedDate(date: String) {
        // For example, "" becomes today's date in mDateFormat, while any non-empty string is kept
        // unchecked.
        val formattedDate = date.ifEmpty { mDateFormat.format(DateUtils.getStartOfDayCurrentDate()) }
        selectedDate = formattedDate
    }

    private fun getSelectedDate() = selectedDate

    // A day chosen by the caller becomes the selected date and gets its tab, as an outlet's date
    // does.
    fun selectDay(timeInMillis: Long) {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 7
        calendar.timeInMillis = timeInMillis
        setSelectedDate(mDateFormat.format(calendar.time))
        loadWeekTabs(calendar)
    }

    fun onAllForDayClicked() {
        // The selected day is stored on the DataSource singleton before a null outlet for that
        // date is published.
        DataSource.getInstance().currentDateFormat = getSelectedDate()
        mCurrentTradeOutletPublisher.selectTradeOutlet(null, DataSource.getInstance().currentDateFormat)
    }

    fun onCalendarClicked() {
        try {
            val selectedDateParsed = mDateFormat.parse(getSelectedDate())
            // If parsing throws, the exception is swallowed and no calendar event is posted.
            navigateToCalendar.postValue(SingleEvent(selectedDateParsed?.time ?: 0))
        } catch (e: Exception) {
        }
    }

    override fun onCleared() {
        super.onCleared()
        mCurrentTradeOutletPublisher.removeListener(mCurrentTradeOutletListener)
    }

    data class CreateTradeOutletArgs(val weekOfRoute: Int, val dayOfRoute: Int)

    fun onCreateTradeOutletClicked() {

        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 7
        try {
            // If parsing fails, the calendar keeps the current time, so the create arguments
            // describe today.
            mDateFormat.parse(getSelectedDate())?.let {
                calendar.time = it
            }
        } catch (e: ParseException) {
        }

        /**
         * Unlike loadWeekTabs, no scheduler transformer is applied here.
         */
        addToCompositeDisposable(mRouteManager.getRouteWeekFromWeekOfYear(
            calendar.get(Calendar.WEEK_OF_YEAR),
            calendar.get(Calendar.YEAR)
        ).subscribe({ weekOfRoute: Int ->

            val dayOfRoute = calendar.getDayOfWeekNormalized()
            navigateToCreateTradeOutlet.postValue(SingleEvent(CreateTradeOutletArgs(weekOfRoute, dayOfRoute)))

        }, { error -> LogUtils.logError("TradeOutletListContainerFragment", error) }))
    }

    fun onPageSelected(position: Int, currentTabTimeInMillis: Long) {
        setSelectedDate(mDateFormat.format(Date(currentTabTimeInMillis)))
        currentTabDate.postValue(getSelectedDate())
        // With 3 tabs, position 2 loads the next day and position 1 does not. An empty map never
        // grows here.
        if (position >= tabsDataMap.size - 1 && !tabsDataMap.isEmpty()) {

            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.minimalDaysInFirstWeek = 7
            calendar.timeInMillis = currentTabTimeInMillis
            // add rolls over month and year ends, for example Dec 31 to Jan 1.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            loadWeekTabs(calendar)
        }
    }

}
