/*
 * Backs the trade-outlet screen and turns its actions and data into LiveData for the view. Menu
 * clicks become check-in manager calls, a photo-type lookup, or one-shot navigation events. Two
 * sources feed showInvoicesOfTradeOutlets with outlet ids: the shared invoices publisher and
 * today's route lookup, so whichever posts last is what the view sees. A listener registered in
 * init and removed in onCleared keeps the drawer and FAB in step with the current outlet.
 * initArguments must run before anything publishes, because the publisher does not replay earlier
 * ids.
 */
package biz.selmedex.sfa.tradeOutlet

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao
import biz.selmedex.sfa.data.models.models.notification.Event
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletListener
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.manager.CheckInManager
import biz.selmedex.sfa.manager.RouteManager
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase

import com.android.core.lifecycle.SingleEvent

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class TradeOutletFragmentViewModel @Inject constructor(
    val checkInManager: CheckInManager,
    private val mInvoicesContainerPublisher: InvoicesContainerPublisher,
    private val mRouteManager: RouteManager,
    private val mGetTradeOutletsForWeekAndDayUseCase: GetTradeOutletsForWeekAndDayUseCase,
    private val mDateFormat: SimpleDateFormat,
    private val mPhotoTypeDao: TradeOutletPhotoTypeDao,
    val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher,
) : BaseViewModel() {

    var showInvoicesOfTradeOutlets = MutableLiveData<List<String>>()
    val navigateTo = MutableLiveData<SingleEvent<TradeOutletsActionsClickType>>()
    val fabVisibility = MutableLiveData<Boolean>()
    val closeDrawer = MutableLiveData<SingleEvent<Unit>>()
    val showPhotoTypesEmptyToast = MutableLiveData<SingleEvent<Unit>>()

    var navigateToContactId: String? = null
    var navigateToHistoryIntent: Event? = null

    /**
     * postValue lets the publisher call this from any thread. The FAB is shown only while a
     * current outlet exists.
     */
    private val currentTradeOutletListener = object : CurrentTradeOutletListener {
        override fun onTradeOutletChanged(data: CurrentTradeOutletPublisher.CurrentTradeOutletData) {
            closeDrawer.postValue(SingleEvent(Unit))
            fabVisibility.postValue(data.currentTradeOutlet != null)
        }
    }

    init {
        mCurrentTradeOutletPublisher.addListener(currentTradeOutletListener)
    }

    val menuClickListener = object : TradeOutletsActionsClickListener {
        override fun onActionClick(clickType: TradeOutletsActionsClickType) {
            when (clickType) {
                TradeOutletsActionsClickType.CHECK_IN -> checkInManager.checkIn()
                TradeOutletsActionsClickType.PHOTO -> requestPhoto()
                // ORDER and PAYMENT go through checkIn with different integer arguments. Any type
                // not listed here becomes a one-shot navigation event for the view.
                TradeOutletsActionsClickType.ORDER -> checkInManager.checkIn(1)
                TradeOutletsActionsClickType.PAYMENT -> checkInManager.checkIn(3)
                else -> navigateTo.postValue(SingleEvent(clickType))
            }
        }
    }

    /**
     * Starts the photo flow only when the DAO returns a non-null, non-empty list of photo types.
     * Otherwise it posts a toast event, and errors are only logged.
     */
    private fun requestPhoto() {
        addToCompositeDisposable(
            mPhotoTypeDao.getPhotoTypes().subscribe({ photoTypes ->
                if (CollectionsUtils.notNullAndNotEmpty(photoTypes)) {
                    checkInManager.photo()
                } else {
                    showPhotoTypesEmptyToast.postValue(SingleEvent(Unit))
                }
            }, PhotoErrorLogger.instance)
        )
    }

    fun initArguments(contactId: String?, event: Event?) {
        // Clearing the stored date and ids means the first publish after this call is not
        // suppressed by state left from an earlier screen. Each call adds a new subscription to
        // the disposable set.
        mInvoicesContainerPublisher.clear()
        addToCompositeDisposable(
            mInvoicesContainerPublisher.observe()
                .subscribeOn(Schedulers.io())
                .subscribe({ tradeOutletIds -> showInvoicesOfTradeOutlets.postValue(tradeOutletIds) },
                    InvoicesErrorLogger.instance)
        )
        // contactId wins when both are given. Neither stored field is reset when its argument is
        // null.
        if (contactId != null) {
            navigateToContactId = contactId
        } else if (event != null) {
            navigateToHistoryIntent = event
        }
    }

    fun initTodayInvoices() {
        // When an outlet is already current, today's route list is not loaded.
        if (mCurrentTradeOutletPublisher.value.currentTradeOutlet != null) {
            return
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Weeks start on Monday, and week 1 must contain seven days of the new year.
        calendar.minimalDaysInFirstWeek = 7
        // Monday = 1 ... Sunday = 7
        val day = if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) calendar.get(Calendar.DAY_OF_WEEK) - 1 else 7
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        val year = calendar.get(Calendar.YEAR)
        // The date string comes from the same instant as day and week, so all three describe the
        // same day.
        val dateInStringFormat = mDateFormat.format(calendar.time)
        // The route week is found from week and year first, then its outlets for this day and date
        // are loaded.
        addToCompositeDisposable(
            mRouteManager.getRouteWeekFromWeekOfYear(weekOfYear, year)
                .flatMap { week ->
                    return@flatMap mGetTradeOutletsForWeekAndDayUseCase.execute(week, day, dateInStringFormat)
                }
                .subscribe({ uiModels ->
                    val list = uiModels.map {
                        it.id
                    }
                    // The current date format is stored in DataSource only after the outlet list
                    // has been posted successfully.
                    showInvoicesOfTradeOutlets.postValue(list)
                    DataSource.getInstance().setCurrentDateFormat(dateInStringFormat)
                }, TradeOutletsErrorLogger.instance)
        )
    }


    /**
     * The three loggers behave the same and log under one tag. Each holds one shared instance that
     * is reused for every subscription.
     */
    private class InvoicesErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            LogUtils.logError(TAG_REF, e)
        }

        companion object {
            val instance = InvoicesErrorLogger()
        }
    }


    private class TradeOutletsErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            LogUtils.logError(TAG_REF, e)
        }

        companion object {
            val instance = TradeOutletsErrorLogger()
        }
    }

    private class PhotoErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(e: Throwable) {
            LogUtils.logError(TAG_REF, e)
        }

        companion object {
            val instance = PhotoErrorLogger()
        }
    }

    /**
     * Removing the listener stops the publisher from calling back into this ViewModel after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        checkInManager.clear()
        mCurrentTradeOutletPublisher.removeListener(currentTradeOutletListener)
    }

    companion object {
        private const val TAG_REF = "TradeOutletFragmentRef"
    }
}
