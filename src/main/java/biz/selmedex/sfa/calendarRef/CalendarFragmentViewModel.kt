/*
 * Keeps a week-by-week calendar of trade outlets, loading one Monday-to-Sunday week at a time and
 * caching each week's headers and grid items in parallel lists indexed by currentWeekIndex.
 * initData loads the first week. nextWeek and previousWeek then either show a cached week or load
 * a new one past the right or left edge. The edges are kept in the two edge calendars. loadWeek
 * does its work on the Rx IO scheduler and posts results through LiveData. The awaitingLoad flag
 * keeps navigation waiting until the running load finishes. Trade outlet clicks select the outlet
 * through the publisher and then ask for navigation.
 */
package biz.selmedex.sfa.calendarRef

import android.content.Context

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.manager.RouteManager
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase

import com.android.core.lifecycle.SingleEvent

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import java.util.Calendar.WEEK_OF_YEAR

import javax.inject.Inject

class CalendarFragmentViewModel @Inject constructor(
        private val mContext: Context,
        private val mRouteManager: RouteManager,
        private val mGetTradeOutletsForWeekAndDayUseCase: GetTradeOutletsForWeekAndDayUseCase,
        private val mGridSorter: GridSorter,
        private val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher,
        private val mDateFormat: SimpleDateFormat
) : BaseViewModel() {

    /**
     * Position in adapterModelsByWeek and headersByWeek of the week on screen; prepending a week
     * on the left keeps it at 0.
     */
    private var currentWeekIndex = 0

    /**
     * True from the moment a load starts until its subscriber has posted a week; nextWeek and
     * previousWeek do nothing while it is set.
     */
    private var awaitingLoad = false

    /**
     * Set once any loaded week contains today's date; previousWeek then stops loading earlier
     * weeks.
     */
    private var mIsLeftLoadedWeekFirst = false

    /**
     * When true, loadWeek prepends the new week instead of appending it.
     */
    private var loadingFromLeft = false

    private val adapterModelsByWeek = ArrayList<List<DisplayableItem>>()

    private val headersByWeek = ArrayList<List<CalendarHeaderUIModel>>()

    /**
     * With seven minimal days, week 1 of a year is the first full week, so WEEK_OF_YEAR counts
     * whole weeks only.
     */
    private val mCurrentWeekCalendar = Calendar.getInstance().apply {
        minimalDaysInFirstWeek = 7
    }

    /**
     * Earliest Monday loaded so far; previousWeek steps back from it.
     */
    private var mLastLoadedCalendarFromLeft = Calendar.getInstance().apply {
        minimalDaysInFirstWeek = 7
    }

    /**
     * Day after the last loaded week, which is the next week's Monday; nextWeek loads from it
     * directly.
     */
    private var mLastLoadedCalendarFromRight = Calendar.getInstance().apply {
        minimalDaysInFirstWeek = 7
    }

    val headers = MutableLiveData<List<CalendarHeaderUIModel>>()
    val adapterModels = MutableLiveData<List<DisplayableItem>>()
    val previousWeekEnabled = MutableLiveData<Boolean>()
    val nextWeekEnabled = MutableLiveData<Boolean>()

    val navigateToTradeOutlets = MutableLiveData<SingleEvent<Unit>>()
    val showProgressBar = MutableLiveData<SingleEvent<Unit>>()

    /**
     * Fills headers and grid items for the week holding loadCalendar and stores them in the week
     * lists. The calendar object passed in is advanced by seven days, so passing the right edge
     * itself moves that edge forward.
     */
    private fun loadWeek(loadCalendar: Calendar) {

        val headers = ArrayList<CalendarHeaderUIModel>()

        val currentCalendar = Calendar.getInstance().apply {
            minimalDaysInFirstWeek = 7
        }

        val currentDay = currentCalendar.get(DAY_OF_YEAR)

        loadCalendar.firstDayOfWeek = Calendar.MONDAY

        // Move the calendar back to the Monday of its week
        loadCalendar.apply {
            // Sunday ends a Monday-first week, so it steps back six days: Sunday 14th becomes
            // Monday 8th.
            if (get(DAY_OF_WEEK) == Calendar.SUNDAY) {
                set(DAY_OF_YEAR, get(DAY_OF_YEAR) - 6)
            } else if (get(DAY_OF_WEEK) != Calendar.MONDAY) {
                set(DAY_OF_WEEK, Calendar.MONDAY)
            }
        }

        // Calendar comparison uses the instant in time, so a Monday before the current left edge
        // becomes the new edge.
        if (loadCalendar < mLastLoadedCalendarFromLeft) {
            mLastLoadedCalendarFromLeft.time = loadCalendar.time
        }

        // The route week is looked up from the Monday's week number and year. The whole seven-day
        // build runs inside map, so it happens off the main thread.
        val disposable = mRouteManager.getRouteWeekFromWeekOfYear(loadCalendar.get(WEEK_OF_YEAR), loadCalendar.get(Calendar.YEAR))
                .map {
                    // Day 1 is Monday and day 7 is Sunday, matching the calendar as it advances
                    // one day per pass.
                    for (day in 1..7) {

                        val isToday = loadCalendar.get(DAY_OF_YEAR) == currentDay
                        headers.add(CalendarHeaderUIModel(
                                dateText = ("${loadCalendar.get(DAY_OF_MONTH)} ${Utils.getMonthName(mContext, loadCalendar.get(MONTH))}"),
                                dayOfWeekText = Utils.getDayName(mContext, day - 1),
                                isToday = isToday
                        ))

                        if (isToday) {
                            mIsLeftLoadedWeekFirst = true
                        }

                        // blockingSubscribe waits for each day's outlets, so the sorter receives
                        // Monday to Sunday in order before the week's snapshot is taken.
                        mGetTradeOutletsForWeekAndDayUseCase.executeBlocking(it, day, mDateFormat.format(loadCalendar.time))
                                .blockingSubscribe({ outlets ->

                                    outlets.forEach { tradeOutlet ->
                                        val currentSelectedTradeOutlet = mCurrentTradeOutletPublisher.value.currentTradeOutlet
                                        // Outlets are marked only while a trade outlet is
                                        // selected. An outlet counts as selected when both its id
                                        // and its date string match.
                                        if (currentSelectedTradeOutlet != null) {
                                            tradeOutlet.isSelected.postValue((tradeOutlet.id == currentSelectedTradeOutlet.id
                                                    && tradeOutlet.dateInStringFormat == currentSelectedTradeOutlet.dateInStringFormat))
                                        }
                                    }

                                    mGridSorter.add(outlets)
                                }, TradeOutletLoadErrorLogger)

                        // After the seventh pass the calendar sits on the following Monday.
                        loadCalendar.set(DAY_OF_YEAR, loadCalendar.get(Calendar.DAY_OF_YEAR) + 1)

                        // With the right edge passed in, loadCalendar is that same object, so this
                        // comparison never holds for it.
                        if (loadCalendar > mLastLoadedCalendarFromRight) {
                            mLastLoadedCalendarFromRight.time = loadCalendar.time
                        }
                    }

                    if (loadingFromLeft) {
                        // The ArrayList copy freezes this week's items, so later additions to the
                        // sorter do not change stored weeks.
                        adapterModelsByWeek.add(0, ArrayList(mGridSorter.resultList))
                        headersByWeek.add(0, headers)
                    } else {
                        adapterModelsByWeek.add(ArrayList(mGridSorter.resultList))
                        headersByWeek.add(headers)
                    }

                    // Runs on the IO thread, which is why the navigation LiveData use postValue.
                    updateWeekNavigation()
                }
                .compose(RxTransformers.applyIOSchedulersFl())
                .subscribe({
                    // Only a load started by initData or navigation posts a week; the posted week
                    // is whichever end of the lists matches currentWeekIndex.
                    if (awaitingLoad) {
                        if (currentWeekIndex == adapterModelsByWeek.lastIndex) {
                            this.headers.postValue(headersByWeek.last())
                            adapterModels.postValue(adapterModelsByWeek.last())
                        } else if (currentWeekIndex == 0) {
                            this.headers.postValue(headersByWeek.first())
                            adapterModels.postValue(adapterModelsByWeek.first())
                            loadingFromLeft = false
                        }
                        awaitingLoad = false
                    }
                }, WeekLoadErrorLogger)

        addToCompositeDisposable(disposable)
    }

    /**
     * Posts the cached week at currentWeekIndex; an index past the end posts nothing.
     */
    private fun showCurrentWeek() {
        if (currentWeekIndex <= adapterModelsByWeek.lastIndex) {
            headers.postValue(headersByWeek[currentWeekIndex])
            adapterModels.postValue(adapterModelsByWeek[currentWeekIndex])
            updateWeekNavigation()
        }
    }

    private fun updateWeekNavigation() {
        if (mIsLeftLoadedWeekFirst) {
            // Before today's week is loaded, going back stays enabled even at index 0, because an
            // earlier week can still be loaded.
            previousWeekEnabled.postValue(currentWeekIndex > 0)
        } else {
            previousWeekEnabled.postValue(true)
        }

        // Compares with the list size rather than lastIndex, so the last cached week still enables
        // next, which loads a new week.
        nextWeekEnabled.postValue(currentWeekIndex < adapterModelsByWeek.size)
    }

    fun initData(startDate: Long) {
        awaitingLoad = true
        // The left edge starts at the start date too, so loadWeek moves it to the first week's
        // Monday even when that week lies after today.
        mLastLoadedCalendarFromLeft.timeInMillis = startDate
        mLastLoadedCalendarFromRight.timeInMillis = startDate
        loadWeek(mLastLoadedCalendarFromRight)
    }

    fun nextWeek() {
        // A tap while a week is loading is ignored, so only one load runs at a time and the week
        // lists, calendars and flags are never changed by the load while a tap reads them.
        if (awaitingLoad) return
        mCurrentWeekCalendar.set(WEEK_OF_YEAR, mCurrentWeekCalendar.get(WEEK_OF_YEAR) + 1)
        // Reading time forces Calendar to recompute its fields after set.
        mCurrentWeekCalendar.time

        // On the last cached week the index moves past the end, and loadWeek's subscriber posts
        // the appended week once it matches lastIndex.
        if (currentWeekIndex == adapterModelsByWeek.lastIndex) {
            currentWeekIndex += 1
            awaitingLoad = true
            loadWeek(mLastLoadedCalendarFromRight)
        } else if (currentWeekIndex < adapterModelsByWeek.lastIndex) {
            currentWeekIndex += 1
            showCurrentWeek()
        }
    }

    fun observeTradeOutletClick(clickPublisher: PublishSubject<TradeOutletClickData>?) {
        // A null publisher leaves nothing subscribed. BUFFER keeps every click while the IO thread
        // is busy.
        val disposable = clickPublisher
                ?.toFlowable(BackpressureStrategy.BUFFER)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.doOnNext { showProgressBar.postValue(SingleEvent(Unit)) }
                ?.flatMap { clickData ->
                    mCurrentTradeOutletPublisher.observeSelectTradeOutlet(
                            clickData.tradeOutlet.id,
                            clickData.tradeOutlet.dateInStringFormat)
                }
                ?.subscribe({
                    // Fires once for each value the selection stream emits, after the progress
                    // event posted for the click.
                    navigateToTradeOutlets.postValue(SingleEvent(Unit))
                }, TradeOutletClickErrorLogger)
        if (disposable != null) {
            addToCompositeDisposable(disposable)
        }
    }

    fun observeTradeOutletHeaderClick(clickPublisher: PublishSubject<String>?) {
        // Header clicks are consumed and ignored; only errors are logged.
        val disposable = clickPublisher?.subscribe(EmptyStringConsumer, HeaderClickErrorLogger)
        if (disposable != null) {
            addToCompositeDisposable(disposable)
        }
    }

    fun previousWeek() {
        // As in nextWeek, a tap while a week is loading is ignored.
        if (awaitingLoad) return
        mCurrentWeekCalendar.set(WEEK_OF_YEAR, mCurrentWeekCalendar.get(WEEK_OF_YEAR) - 1)
        mCurrentWeekCalendar.time

        // A loaded week to the left is shown again; only from the first loaded week does a week
        // before it load, and not once today's week is loaded.
        if (mIsLeftLoadedWeekFirst || currentWeekIndex > 0) {
            if (currentWeekIndex > 0) {
                currentWeekIndex -= 1
                showCurrentWeek()
            }
        } else {
            // One day back from the left edge lands on the Sunday before it, which loadWeek turns
            // into the Monday a week earlier. For example, Monday 10th becomes Sunday 9th and then
            // Monday 3rd.
            mLastLoadedCalendarFromLeft.set(DAY_OF_YEAR, mLastLoadedCalendarFromLeft.get(DAY_OF_YEAR) - 1)
            mLastLoadedCalendarFromLeft.time
            awaitingLoad = true
            loadingFromLeft = true

            // A clone is passed because loadWeek advances the calendar it gets; the left edge
            // itself is updated inside loadWeek.
            loadWeek(mLastLoadedCalendarFromLeft.clone() as Calendar)
        }
    }

    /**
     * Accepts header click values and does nothing with them.
     */
    private object EmptyStringConsumer : Consumer<String> {
        override fun accept(t: String) {
        }

    }

    /**
     * Logs errors from loading a day's trade outlets, and the loop goes on with the next day.
     */
    private object TradeOutletLoadErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }

    }

    private object HeaderClickErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }

    }

    private object TradeOutletClickErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }

    }

    /**
     * Logs errors from a whole week's load; awaitingLoad is then not cleared.
     */
    private object WeekLoadErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
    }


    companion object {
        const val TAG = "CalendarFragmentViewModel"
    }
}
