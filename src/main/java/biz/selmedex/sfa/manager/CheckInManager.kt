/*
 * Runs the gated flow behind the check-in, order, photo and payment actions for the current trade
 * outlet, and reports each outcome to the UI as one-shot LiveData events rather than return
 * values. An entry call records the action in actionType and the outlet id, loads debt totals, and
 * then performAction branches. Orders pass through pending surveys and the order block settings,
 * payments pass through the payment block settings, and check-in or photo pass through a location
 * request and a radius check. Surveys are offered one at a time from mSurveys, and the
 * activity-result subscription resumes the chain after each successful questionnaire. All Rx
 * subscriptions share one CompositeDisposable, which clear() empties.
 */
package biz.selmedex.sfa.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler
import biz.selmedex.sfa.core.utils.statistics.InvoiceStatistics
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.dao.SurveysDao
import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl
import biz.selmedex.sfa.data.models.mappers.LocationMapper
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.models.models.survey.Survey
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.services.checkin.CheckinService
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase
import com.android.core.lifecycle.SingleEvent
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The ActivityResultPublisher is used only in init and is not kept as a property.
 */
class CheckInManager @Inject constructor(
        private val mContext: Application,
        private val mLocationManager: LocationManager,
        private val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher,
        private val mSurveysDao: SurveysDao,
        private val mCheckinTypeUseCase: CheckinTypeUseCase,
        private val mCheckinDataStore: CheckInDataStoreImpl,
        private val mTradeOutletPhotoTypeDao: TradeOutletPhotoTypeDao,
        private val mSettings: Settings?,
        private val mRouter: Router,
        private val mRouteManager: RouteManager,
        activityResultPublisher: ActivityResultPublisher
) {

    /**
     * Each LiveData below wraps its value in a SingleEvent, so an observer handles a given posting
     * once. postValue is used throughout, so values may be posted from background threads.
     */
    val noPhotoTypes = MutableLiveData<SingleEvent<Unit>>()
    val fakeLocation = MutableLiveData<SingleEvent<Unit>>()
    val showCheckInTypeDialog = MutableLiveData<SingleEvent<Location?>>()
    val showCheckInRunning = MutableLiveData<SingleEvent<TradeOutlet>>()
    val showNeedCheckInForOrderDialog = MutableLiveData<SingleEvent<Unit>>()
    val showNeedCheckInForPaymentDialog = MutableLiveData<SingleEvent<Unit>>()
    /**
     * Carries the distance to the outlet in whole meters, already reduced by the location's
     * accuracy in calculateDistance.
     */
    val showFailureDistanceDialog = MutableLiveData<SingleEvent<Int>>()
    /**
     * The debt dialog events carry string resource ids, so one dialog can show either the general
     * or the overdue wording.
     */
    val showErrorDebtDialog = MutableLiveData<SingleEvent<Int>>()
    val showWarningDebtDialog = MutableLiveData<SingleEvent<Int>>()
    val progressBarVisibility = MutableLiveData<SingleEvent<Boolean>>()
    val getLocationError = MutableLiveData<SingleEvent<String>>()
    val navigateToPayment = MutableLiveData<SingleEvent<Unit>>()
    val navigateToInvoicePayment = MutableLiveData<SingleEvent<String>>()

    private val disposables = CompositeDisposable()

    /**
     * Holds the current ACTION_* code. checkIn and photo set it, and proceedByAction,
     * proceedAfterSurveys and loadSurveys read it later, so it must be set before those run.
     */
    private var actionType: Int = 0
    /**
     * Invoice to pay. A null value selects the general payment screen instead of the invoice one.
     */
    private var mInvoicePaymentId: String? = null
    /**
     * Outlet chosen by the last checkIn call. The route and check-in count lookups use it, and so
     * does navigation to order settings.
     */
    private var mCurrentTradeOutletId: String? = null

    /**
     * Pending surveys for the current action. The head is the one offered, and it is removed only
     * when the questionnaire reports RESULT_OK.
     */
    private var mSurveys: MutableList<Survey>? = null

    /**
     * calculateDebts fills both debts before performAction runs, and the order block and warning
     * rules read them. Any amount above zero counts as debt.
     */
    var generalDebt = 0.0
    var overdueDebt = 0.0

    init {
        // Only a successful QuestionnaireActivity result advances the survey queue, so a cancelled
        // questionnaire leaves the same survey at the head.
        activityResultPublisher.observe()
                .subscribe(
                        {
                            if (it.requestTag == "QuestionnaireActivity" && it.resultCode == Activity.RESULT_OK) {
                                mSurveys?.removeAt(0)
                                proceedAfterSurveys()
                            }
                        },
                        ActivityResultErrorLogger
                )
                .addTo(disposables)
    }

    fun showDebtWarning() {
        showWarningDebtDialog.postValue(SingleEvent(R.string.trade_outlet_debt_warning_description))
    }

    fun showOverdueDebtWarning() {
        showWarningDebtDialog.postValue(SingleEvent(R.string.trade_outlet_overdue_debt_warning_description))
    }

    fun showDebtError() {
        showErrorDebtDialog.postValue(SingleEvent(R.string.trade_outlet_debt_error_description))
    }

    /**
     * Order gate for the "gps" block. A recent check-in, as judged by the data store with no
     * outlet given, opens order settings; otherwise the need-check-in dialog is posted.
     */
    fun checkGps() {
        when (mCheckinDataStore.hasCheckInRecently()) {
            true -> {
                progressBarVisibility.postValue(SingleEvent(false))
                navigateToOrderSettings()
            }
            else -> postNeedCheckInForOrder()
        }
    }

    /**
     * Order gate for "gpsToday". An outlet outside the current route is never blocked, while one
     * in the route needs at least one stored check-in there. On error, only the progress bar is
     * hidden and no dialog or navigation follows.
     */
    private fun checkGpsToday() {
        mRouteManager.isTradeOutletExistInCurrentRoute(mCurrentTradeOutletId)
                .subscribe(
                        { isExist ->
                            if (isExist) {
                                when (mCheckinDataStore.getCountOfCheckInsInTradeOutlet(mCurrentTradeOutletId) > 0) {
                                    true -> {
                                        progressBarVisibility.postValue(SingleEvent(false))
                                        navigateToOrderSettings()
                                    }
                                    else -> postNeedCheckInForOrder()
                                }
                            } else {
                                progressBarVisibility.postValue(SingleEvent(false))
                                navigateToOrderSettings()
                            }
                        },
                        {
                            LogUtils.logError(TAG, it)
                            progressBarVisibility.postValue(SingleEvent(false))
                        }
                )
                .addTo(disposables)
    }

    //Entry points
    fun checkForSurveys() {
        // A non-empty list from an earlier round (a skipped survey) skips loading, and
        // proceedAfterSurveys offers its head again instead of starting another check-in.
        if (mSurveys.isNullOrEmpty()) {
            loadSurveys()
        } else {
            proceedAfterSurveys()
        }
    }

    /**
     * The outlet id falls back to the publisher's current outlet, and an empty string is passed
     * when neither exists. performAction runs whether the debt load succeeds or fails, so after a
     * failure generalDebt and overdueDebt keep the values they held before.
     */
    fun checkIn(action: Int = ACTION_CHECK_IN, invoiceId: String? = null, tradeOutletId: String? = null) {
        actionType = action
        val outletId = tradeOutletId ?: mCurrentTradeOutletPublisher.value.currentTradeOutlet?.id
        mCurrentTradeOutletId = outletId
        calculateDebts(outletId ?: "")
                .subscribe(
                        {
                            performAction(action, invoiceId)
                        },
                        {
                            LogUtils.logError(TAG, it)
                            performAction(action, invoiceId)
                        }
                )
                .addTo(disposables)
    }

    /**
     * Disposes every running subscription, including the activity-result one from init. The
     * container itself stays usable for later calls.
     */
    fun clear() {
        disposables.clear()
    }

    fun showOverdueDebtError() {
        showErrorDebtDialog.postValue(SingleEvent(R.string.trade_outlet_overdue_debt_error_description))
    }

    /**
     * Payment gate for "gps". Unlike checkGps, it asks about a recent check-in at this outlet, and
     * on success it routes by mInvoicePaymentId.
     */
    fun checkPaymentGps() {
        when (mCheckinDataStore.hasCheckInRecently(mCurrentTradeOutletId)) {
            true -> {
                progressBarVisibility.postValue(SingleEvent(false))
                mInvoicePaymentId.let {
                    if (it != null) navigateToInvoicePayment.postValue(SingleEvent(it))
                    else navigateToPayment.postValue(SingleEvent(Unit))
                }
            }
            else -> postNeedCheckInForPayment()
        }
    }

    /**
     * Applies the same route and check-in count rule as checkGpsToday, but ends in the payment
     * screens.
     */
    private fun checkPaymentGpsToday() {
        mRouteManager.isTradeOutletExistInCurrentRoute(mCurrentTradeOutletId)
                .subscribe(
                        { isExist ->
                            if (isExist) {
                                when (mCheckinDataStore.getCountOfCheckInsInTradeOutlet(mCurrentTradeOutletId) > 0) {
                                    true -> {
                                        progressBarVisibility.postValue(SingleEvent(false))
                                        mInvoicePaymentId.let {
                                            if (it != null) navigateToInvoicePayment.postValue(SingleEvent(it))
                                            else navigateToPayment.postValue(SingleEvent(Unit))
                                        }
                                    }
                                    else -> postNeedCheckInForPayment()
                                }
                            } else {
                                progressBarVisibility.postValue(SingleEvent(false))
                                mInvoicePaymentId.let {
                                    if (it != null) navigateToInvoicePayment.postValue(SingleEvent(it))
                                    else navigateToPayment.postValue(SingleEvent(Unit))
                                }
                            }
                        },
                        {
                            LogUtils.logError(TAG, it)
                            progressBarVisibility.postValue(SingleEvent(false))
                        }
                )
                .addTo(disposables)
    }

    /**
     * Starts CheckinService with the finish extras, then saves a check-in of the settings' finish
     * type at the stored user location on IO schedulers. Only a successful save resets the
     * unsynced document count to zero and clears the checked-in outlet, so a failed save leaves
     * the outlet marked as checked in.
     */
    fun finishCheckIn(tradeOutlet: TradeOutlet) {
        val dataSource = DataSource.getInstance()
        startCheckinService(tradeOutlet)
        val finishTypeId = dataSource.settings.finishCheckInTypeId
        val userLocation = dataSource.userLocation
        mCheckinTypeUseCase.createAndSaveCheckIn(tradeOutlet, finishTypeId, userLocation)
                .compose(RxTransformers.applyIOSchedulers())
                .subscribe(
                        {
                            val unsyncedItemsHandler = UnsyncedItemsHandler(mContext)
                            unsyncedItemsHandler.changeDocsCount(0)
                            DataSource.getInstance().checkinedTradeOutlet = null
                        },
                        FinishCheckInErrorLogger
                )
                .addTo(disposables)
    }

    //Action chain

    private fun calculateDebts(id: String): Observable<Unit> {
        // Chains the two sums. Each overdue value from failedSumObservable is stored and then
        // followed by the general debt, and the final Unit only signals that both fields are set.
        val statistic = InvoiceStatistics(mContext, listOf(id), true)
        return statistic.failedSumObservable
                .flatMap {
                    overdueDebt = it
                    statistic.generalDebt
                }
                .map {
                    generalDebt = it
                }
    }

    /**
     * Returns the meters from the user to the outlet minus the fix's accuracy, or -1 when no
     * location is available. For example, 150 m away with 30 m accuracy gives 120. The result is
     * also stored on DataSource as a DistanceResult.
     */
    fun calculateDistance(location: Location?): Float {
        val tradeOutlet = mCurrentTradeOutletPublisher.value.currentTradeOutlet
        val tradeOutletLocation = LocationMapper.mapToAndroidLocation(tradeOutlet)
        val userLocation = location ?: mLocationManager.getLocation()
        return userLocation?.let { it ->
            val distance = it.distanceTo(tradeOutletLocation) - it.accuracy
            DataSource.getInstance().setLastDistanceResult(DistanceResult(distance, tradeOutlet, tradeOutletLocation, it))
            distance
        } ?: -1f
    }

    /**
     * Fails only when the distance is positive and beyond the radius, and a missing radius setting
     * becomes Double.MAX_VALUE, which never fails. For example, with radius 100 a distance of 120
     * posts the dialog with 120 and returns false. A value of -1 passes, and so does a negative
     * value from accuracy wider than the distance.
     */
    fun isWithinCheckInRadius(location: Location? = null): Boolean {
        val distanceToTradeOutlet = mSettings?.checkInRadius ?: Double.MAX_VALUE
        val currentDistanceResult = calculateDistance(location)
        return if (currentDistanceResult > 0 && currentDistanceResult > distanceToTradeOutlet) {
            postFailureDistance(currentDistanceResult.toInt())
            false
        } else {
            true
        }
    }

    /**
     * Photo gate: with no photo types configured, the camera is never reached. A recent check-in
     * opens the camera directly; otherwise, an in-radius fix leads on toward the check-in type
     * dialog.
     */
    private fun checkPhotoTypes() {
        mTradeOutletPhotoTypeDao.getPhotoTypes()
                .subscribe(
                        { photoTypes ->
                            if (photoTypes.isNullOrEmpty()) {
                                noPhotoTypes.postValue(SingleEvent(Unit))
                            } else {
                                if (mCheckinDataStore.hasCheckInRecently()) {
                                    navigateToCamera()
                                } else {
                                    if (isWithinCheckInRadius()) {
                                        checkLocationAndProceed()
                                    }
                                }
                            }
                        },
                        PhotoTypesErrorLogger
                )
                .addTo(disposables)
    }

    /**
     * Walks orderBlocks in list order. "gps" and "gpsToday" hand off to their async gate and end
     * the walk, even when that gate later allows the order. "debt" and "overdueDebt" stop the walk
     * only when that debt is above zero; for example, ["debt","gps"] with generalDebt 0 skips the
     * debt entry and runs checkGps. Warnings are checked only when no block ended the walk.
     */
    private fun processOrderBlocks() {
        val orderBlocks = mSettings?.orderBlocks ?: listOf()
        val warningBlocks = mSettings?.orderWarnings ?: listOf()
        System.out.println(mCurrentTradeOutletId)
        if (orderBlocks.isNotEmpty()) {
            for (block in orderBlocks) {
                when (block) {
                    "gps" -> {
                        checkGps()
                        return
                    }
                    "gpsToday" -> {
                        checkGpsToday()
                        return
                    }
                    "debt" -> {
                        if (generalDebt > 0.0) {
                            showDebtError()
                            return
                        }
                    }
                    "overdueDebt" -> {
                        if (overdueDebt > 0.0) {
                            showOverdueDebtError()
                            return
                        }
                    }
                }
            }
        }
        if (warningBlocks.isNotEmpty()) {
            for (warning in warningBlocks) {
                when (warning) {
                    "debt" -> {
                        if (generalDebt > 0.0) {
                            showDebtWarning()
                            return
                        }
                    }
                    "overdueDebt" -> {
                        if (overdueDebt > 0.0) {
                            showOverdueDebtWarning()
                            return
                        }
                    }
                }
            }
        }
        progressBarVisibility.postValue(SingleEvent(false))
        navigateToOrderSettings()
    }

    /**
     * Every matching entry runs its gate, so a list holding both "gps" and "gpsToday" starts both
     * checks. hasBlock only decides whether to go straight to payment when no gate applied.
     */
    private fun processPaymentBlocks() {
        val paymentBlocks = mSettings?.paymentBlocks ?: listOf()
        var hasBlock = false
        if (paymentBlocks.isNotEmpty()) {
            for (block in paymentBlocks) {
                if (block == "gpsToday") {
                    hasBlock = true
                    checkPaymentGpsToday()
                }
                if (block == "gps") {
                    hasBlock = true
                    checkPaymentGps()
                }
            }
        }
        if (!hasBlock) {
            progressBarVisibility.postValue(SingleEvent(false))
            mInvoicePaymentId.let {
                if (it != null) navigateToInvoicePayment.postValue(SingleEvent(it))
                else navigateToPayment.postValue(SingleEvent(Unit))
            }
        }
    }

    /**
     * Shows the progress bar, then dispatches on actionType. Only the five ACTION_* codes have a
     * branch.
     */
    private fun proceedByAction() {
        progressBarVisibility.postValue(SingleEvent(true))
        when (actionType) {
            ACTION_CHECK_IN -> {
                checkLocationAndProceed()
            }
            ACTION_ORDER -> {
                processOrderBlocks()
            }
            ACTION_PHOTO -> {
                navigateToCamera()
            }
            ACTION_PAYMENT, ACTION_INVOICE_PAYMENT -> {
                processPaymentBlocks()
            }
        }
    }

    fun navigateToOrderSettings() {
        mRouter.navigateToOrderSettings(mCurrentTradeOutletId)
    }

    /**
     * Only the head survey is considered, and it is offered only when its trigger event equals
     * actionType. Otherwise orders go to the order blocks and photos go to the camera, while other
     * actions stop here.
     */
    private fun proceedAfterSurveys() {
        val survey = mSurveys?.firstOrNull()
        if (survey != null && survey.trigger?.event == actionType) {
            mRouter.navigateToSurvey(survey)
        } else {
            when (actionType) {
                ACTION_ORDER -> processOrderBlocks()
                ACTION_PHOTO -> navigateToCamera()
            }
        }
    }

    /**
     * Queries surveys for the publisher's current outlet and action. The result is copied into a
     * mutable list that replaces any earlier queue, so the activity-result handler can remove from
     * it.
     */
    private fun loadSurveys() {
        mSurveysDao.getSurveys(mCurrentTradeOutletPublisher.value.currentTradeOutlet, actionType)
                .subscribe(
                        {
                            mSurveys = ArrayList(it)
                            proceedAfterSurveys()
                        },
                        {
                            LogUtils.logError(TAG, it)
                            progressBarVisibility.postValue(SingleEvent(false))
                        }
                )
                .addTo(disposables)
    }

    /**
     * This entry point skips checkIn, so the debts and mCurrentTradeOutletId are not refreshed
     * here.
     */
    fun photo() {
        actionType = ACTION_PHOTO
        checkPhotoTypes()
    }

    /**
     * Orders go straight to surveys without a location, and payment actions set or clear the
     * invoice id before dispatching. Every other code, including check-in and photo, first
     * requests a fresh location.
     */
    private fun performAction(action: Int, invoiceId: String?) {
        when (action) {
            ACTION_ORDER -> loadSurveys()
            ACTION_PAYMENT -> {
                mInvoicePaymentId = null
                proceedByAction()
            }
            ACTION_INVOICE_PAYMENT -> {
                mInvoicePaymentId = invoiceId
                proceedByAction()
            }
            else -> {
                // A null task posts an error instead of waiting. When a task exists, the complete
                // listener hides the progress bar whether the request succeeded or failed.
                val requestLocationTask = mLocationManager.requestLocation()
                requestLocationTask?.addOnSuccessListener { location ->
                    progressBarVisibility.postValue(SingleEvent(false))
                    // Only an in-radius fix is stored as the user location and logged as a
                    // "check_in" analytics event before the action proceeds. An out-of-radius fix
                    // ends with the distance dialog.
                    if (isWithinCheckInRadius(location)) {
                        DataSource.getInstance().setUserLocation(location)
                        FirebaseAnalytics.getInstance(mContext).logEvent("check_in", null)
                        proceedByAction()
                    }
                }?.addOnFailureListener {
                    getLocationError.postValue(SingleEvent(it.toString()))
                }?.addOnCompleteListener {
                    progressBarVisibility.postValue(SingleEvent(false))
                }
                        ?: getLocationError.postValue(SingleEvent("request location task is null"))
            }
        }
    }

    private fun navigateToCamera() {
        mRouter.navigateToCamera()
    }

    /**
     * Snapshot of the last distance check kept on DataSource: the adjusted distance, the outlet,
     * the outlet's location and the user's fix.
     */
    data class DistanceResult(val distance: Float, val tradeOutlet: TradeOutlet?, val tradeOutletAndroidLocation: Location, val userLocation: Location?)

    private fun postCheckInRunning(tradeOutlet: TradeOutlet) {
        showCheckInRunning.postValue(SingleEvent(tradeOutlet))
    }

    private fun postCheckInTypeDialog(userLocation: Location?) {
        showCheckInTypeDialog.postValue(SingleEvent(userLocation))
        progressBarVisibility.postValue(SingleEvent(false))
    }

    private fun postFailureDistance(distance: Int) {
        showFailureDistanceDialog.postValue(SingleEvent(distance))
    }

    private fun postNeedCheckInForOrder() {
        showNeedCheckInForOrderDialog.postValue(SingleEvent((Unit)))
    }

    /**
     * Unlike postNeedCheckInForOrder, this also hides the progress bar.
     */
    private fun postNeedCheckInForPayment() {
        progressBarVisibility.postValue(SingleEvent(false))
        showNeedCheckInForPaymentDialog.postValue(SingleEvent((Unit)))
    }

    /**
     * Works from the location manager's current value and posts nothing when that value is null. A
     * mocked location stops the flow with the fake-location event. Another outlet that is already
     * checked in leads to the running check-in dialog, while the same outlet or none leads to the
     * check-in type dialog with the current location.
     */
    private fun checkLocationAndProceed() {
        mLocationManager.value?.let {
            if (it.isLocationMocked) {
                fakeLocation.postValue(SingleEvent(Unit))
                return
            }
            val dataSource = DataSource.getInstance()
            val checkinedTradeOutlet = dataSource.checkinedTradeOutlet
            if (checkinedTradeOutlet != null && checkinedTradeOutlet.id != mCurrentTradeOutletId) {
                postCheckInRunning(checkinedTradeOutlet)
            } else {
                postCheckInTypeDialog(it.location)
            }
        }
    }

    /**
     * These error sinks log through LogUtils under TAG and post no UI event.
     */
    private object ActivityResultErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
    }

    private object PhotoTypesErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
    }

    private object FinishCheckInErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
    }

    /**
     * The "TYPE" extra marks the intent as a finish request and the outlet travels as an extra, so
     * TradeOutlet must be a type that Intent extras accept.
     */
    private fun startCheckinService(tradeOutlet: TradeOutlet) {
        Intent(mContext, CheckinService::class.java).apply {
            putExtra("TYPE", "INTENT_FINISH")
            putExtra("TRADE_OUTLET", tradeOutlet)
        }.also {
            mContext.startService(it)
        }
    }

    /**
     * The ACTION_* codes are compared with actionType and with each survey's trigger event, so
     * their values must match the ones stored with surveys.
     */
    companion object {
        const val TAG = "CheckInManager"
        const val ACTION_CHECK_IN = 0
        const val ACTION_ORDER = 1
        const val ACTION_PHOTO = 2
        const val ACTION_PAYMENT = 3
        const val ACTION_INVOICE_PAYMENT = 4
    }
}
