/*
 * Backs a tab that lists the trade outlets for one week and day. initData stores the tab date,
 * loads the outlets through the use case into tradeOutlets, and then starts listening to the
 * current-trade-outlet publisher and to location updates. The selection depends on three shared
 * fields: mDate (this tab), and currentDate and currentTradeOutletId (from the publisher).
 * updateSelection compares them and either marks the matching row or clears stale isSelected
 * flags. Row clicks are forwarded to the publisher. A local broadcast refreshes one outlet's
 * indicators, location changes recompute distances, and onCleared detaches all three sources.
 */
package biz.selmedex.sfa.tradeOutlet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl
import biz.selmedex.sfa.data.publishers.CurrentLocationListener
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletListener
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.manager.Router
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class TradeOutletListTabViewModel @Inject constructor(
        private val mContext: Context,
        private val mGetTradeOutletsForWeekAndDayUseCase: GetTradeOutletsForWeekAndDayUseCase,
        private val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher,
        private val mLocationManager: LocationManager,
        private val mTradeOutletMapper: TradeOutletMapper,
        private val mInvoicesContainerPublisher: InvoicesContainerPublisher,
        private val mTradeOutletsDaoImpl: TradeOutletsDaoImpl,
        private val mRouter: Router
) : BaseViewModel() {

    /**
     * Date shown by this tab, set by initData; while it is null, updateSelection does nothing.
     */
    private var mDate: String? = null
    /**
     * Outlet id and date last reported by the publisher's listener; on a date mismatch
     * updateSelection resets the id to null.
     */
    private var currentTradeOutletId: String? = null
    /**
     * Index of the row last marked selected, used by the click handler to unflag it when another
     * row is clicked; null until a selection or click.
     */
    private var selectedPosition: Int? = null
    private var currentDate: String? = null


    /**
     * Handles local "updateUserActivityIndicator" broadcasts that carry a "tradeOutlet" id extra
     * by reloading that outlet for mDate and pushing its indicators into the matching list row.
     */
    private val mUpdateTradeOutletUserActivityBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null || intent.extras == null) return
            intent.extras?.getString("tradeOutlet")?.also { tradeOutletId ->
                mTradeOutletsDaoImpl.getTradeOutletById(listOf(tradeOutletId), mDate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(Consumer {
                            // Only the first DAO result is used, and nothing is posted if the id
                            // is not in the loaded list; postValue is needed because this runs on
                            // an IO thread.
                            tradeOutlets.value?.find { it.id == tradeOutletId }
                                    ?.run { indicators?.postValue(Optional(it.first().indicators)) }
                        }, IndicatorsErrorConsumer())
            }
        }
    }

    private val mCurrentTradeOutletListener = object : CurrentTradeOutletListener {
        override fun onTradeOutletChanged(data: CurrentTradeOutletPublisher.CurrentTradeOutletData) {
            // fromCallable defers storing the publisher's id and date, re-evaluating the selection
            // and republishing it until subscription on an IO thread; the disposable is tracked
            // with the view model's others.
            addToCompositeDisposable(Flowable.fromCallable {
                currentTradeOutletId = data.currentTradeOutlet?.id
                currentDate = data.currentDate
                updateSelection()
                publishSelection()
            }.observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CurrentTradeOutletCompleteConsumer(), CurrentTradeOutletErrorConsumer()))
        }
    }

    private val mLocationListener = object : CurrentLocationListener {
        override fun onLocationChanged(data: LocationManager.LastKnownLocationData?) {
            tradeOutlets.value?.forEach {
                val lastKnownLocation = data?.location
                // Recomputes each loaded row's distance from its coordinates; null location data
                // is passed to the mapper as a null location.
                it.distance.postValue(mTradeOutletMapper.getDistance(it.coordinates, lastKnownLocation))
            }
        }
    }

    val tradeOutlets = MutableLiveData<List<TradeOutletUIModel>>()
    /**
     * Becomes true after a load that returned a null or empty list.
     */
    val tradeOutletsEmpty = MutableLiveData<Boolean>(false)
    val progressBarVisibility = MutableLiveData<Boolean>(false)


    /**
     * Registered at construction, before initData sets mDate, and unregistered in onCleared.
     */
    init {
        registerUserActivityReceiver()
    }

    /**
     * Example: if the tab date differs from the publisher's date, the id is dropped and any row
     * still flagged is unflagged. If the dates match, a null id clears the flags, while a set id
     * marks the matching row and unmarks the rest.
     */
    fun updateSelection() {
        if (mDate != null) {
            if (currentDate != mDate) {
                currentTradeOutletId = null
                clearUnselectedTradeOutlets()
            } else {
                if (currentTradeOutletId == null) {
                    clearUnselectedTradeOutlets()
                } else {
                    markSelectedTradeOutlet()
                }
            }
        }
    }

    private fun startLocationObserving() {
        mLocationManager.observeLocation(mLocationListener)
    }

    private fun startCurrentTradeOutletListening() {
        mCurrentTradeOutletPublisher.addListener(mCurrentTradeOutletListener)
    }

    private fun registerUserActivityReceiver() {
        val filter = IntentFilter("updateUserActivityIndicator")
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mUpdateTradeOutletUserActivityBroadcast, filter)
    }

    /**
     * Runs only when the publisher's date equals this tab's date; it sends either the selected
     * outlet id or, with none, the whole loaded list. The id is copied to a local so the null
     * check smart-casts.
     */
    private fun publishSelection() {
        if (currentDate == mDate) {
            val tradeOutletId = currentTradeOutletId
            if (tradeOutletId != null) {
                mInvoicesContainerPublisher.publish(tradeOutletId, mDate)
            } else {
                tradeOutlets.value?.run {
                    mInvoicesContainerPublisher.publish(this, mDate)
                }
            }
        }
    }

    /**
     * mDate is set before updateSelection and the load so both compare against this tab's date;
     * the listeners start only after the load subscription is created.
     */
    fun initData(week: Int, day: Int, date: String) {
        mDate = date
        updateSelection()
        progressBarVisibility.postValue(true)
        addToCompositeDisposable(mGetTradeOutletsForWeekAndDayUseCase.executeBlocking(week, day, date)
                .map {
                    // Pre-marks rows before they are posted: a row is selected only if its id
                    // matches and its own date equals the publisher's date; with no current
                    // outlet, isSelected is left untouched.
                    currentTradeOutletId?.let { id ->
                        it.forEach { to ->
                            val isSameDate = to.dateInStringFormat == currentDate
                            to.isSelected.postValue(to.id == id && isSameDate)
                        }
                    }
                    it
                }
                .subscribe({
                    tradeOutlets.postValue(it)
                    tradeOutletsEmpty.postValue(it == null || it.isEmpty())
                    // The progress bar is hidden here on success, after the list and the empty
                    // flag are posted.
                    progressBarVisibility.postValue(false)
                }, InitDataErrorConsumer()))
        startCurrentTradeOutletListening()
        startLocationObserving()
    }

    /**
     * Flags the row whose id equals currentTradeOutletId, unflags every other row and records the
     * flagged index for the click handler; the Maybe completes empty if no list is loaded yet.
     */
    private fun markSelectedTradeOutlet() {
        addToCompositeDisposable(Maybe.fromCallable {
            tradeOutlets.value
                    ?.apply {
                        forEachIndexed { index, tradeOutlet ->
                            if (tradeOutlet.id == currentTradeOutletId) {
                                tradeOutlet.isSelected.postValue(true)
                                selectedPosition = index
                            } else {
                                tradeOutlet.isSelected.postValue(false)
                            }
                        }
                    }
        }.compose(RxTransformers.applyIOSchedulersMb())
                .subscribe(SelectionNoOpConsumer(), MarkSelectionErrorConsumer()))
    }

    /**
     * Unflags rows whose isSelected value is currently true unless they are the current outlet;
     * selectedPosition is left unchanged here.
     */
    private fun clearUnselectedTradeOutlets() {
        addToCompositeDisposable(Flowable.fromCallable {
            tradeOutlets.value
                    ?.apply {
                        forEachIndexed { index, tradeOutlet ->
                            if (tradeOutlet.isSelected.value == true) {
                                if (tradeOutlet.id != currentTradeOutletId) {
                                    tradeOutlet.isSelected.postValue(false)
                                }
                            }
                        }
                    }
        }.compose(RxTransformers.applyIOSchedulersFl())
                .subscribe(ClearNoOpConsumer(), ClearErrorConsumer()))

    }

    /**
     * Handles row clicks on an IO thread by unflagging the previously selected row, clearing the
     * router back stack, recording the clicked adapter position and passing the outlet's id and
     * date to the publisher; a null publisher subscribes nothing.
     */
    fun observeTradeOutletClick(clickPublisher: PublishSubject<TradeOutletClickData>?) {
        clickPublisher
                ?.observeOn(Schedulers.io())
                ?.subscribe(Consumer { clickData ->
                    selectedPosition?.also {
                        // Skipped when nothing has been selected yet, because selectedPosition is
                        // null then.
                        tradeOutlets.value?.get(it)?.also { oldSelectedTradeOutlet ->
                            oldSelectedTradeOutlet.isSelected?.postValue(false)
                        }
                    }
                    mRouter.clearBackStack()
                    selectedPosition = clickData.adapterPosition
                    mCurrentTradeOutletPublisher.selectTradeOutlet(clickData.tradeOutlet.id, clickData.tradeOutlet.dateInStringFormat)
                    DataSource.getInstance().setCurrentDateFormat(null)
                }, ClickErrorConsumer())
                ?.let { addToCompositeDisposable(it) }
    }

    /**
     * Detaches the broadcast receiver and both listeners attached in init and initData, so their
     * callbacks stop touching this cleared view model's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mUpdateTradeOutletUserActivityBroadcast)
        mCurrentTradeOutletPublisher.removeListener(mCurrentTradeOutletListener)
        mLocationManager.removeListener(mLocationListener)
    }

    companion object {
        const val TAG = "TradeOutletListTabViewModel"
    }
}
