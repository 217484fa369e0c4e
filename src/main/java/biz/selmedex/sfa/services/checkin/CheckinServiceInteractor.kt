/*
 * Watches the user's location during a check-in and, once the distance check reports the user
 * outside the checked-in outlet, saves a finish check-in and signals checkout. Tracking begins
 * only when startCheckingDistance is called, which stores the callback, starts location updates
 * and captures the outlet. Each update is stored in DataSource and passed to CheckUserDistance,
 * which answers through the listener methods below. Of those answers, only the error outcome takes
 * action.
 */
package biz.selmedex.sfa.services.checkin

import android.location.Location
import android.util.Log
import biz.selmedex.sfa.core.views.popups.CheckUserDistance
import biz.selmedex.sfa.core.views.popups.CheckUserDistanceListener
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.publishers.CurrentLocationListener
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult
import io.reactivex.functions.Consumer

class CheckinServiceInteractor(
    private val checkUserDistanceManager: CheckUserDistance,
    private val mLocationManager: LocationManager,
    private val checkinTypeUseCase: CheckinTypeUseCase,
    private val dataSource: DataSource
) : BaseInteractor(), CheckUserDistanceListener {
    /**
     * Registers as the distance checker's listener so its results arrive at this object.
     */
    init {
        checkUserDistanceManager.setCheckUserDistanceListener(this)
    }

    /**
     * Subscription handlers that ignore saved results and errors; on an error the completion
     * action never runs, so the checkout callback is not invoked.
     */
    private object SuccessConsumer : Consumer<PutResult> {
        override fun accept(t: PutResult) {
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    private val locationListener = object : CurrentLocationListener {
        override fun onLocationChanged(lastKnownLocation: LocationManager.LastKnownLocationData?) {
            // Updates without a location, or arriving before an outlet is captured, are dropped.
            if (lastKnownLocation == null) return
            val location = lastKnownLocation.location
            if (location == null) return
            val tradeOutlet = tradeOutlet
            if (tradeOutlet == null) return
            dataSource.setUserLocation(location)
            checkUserDistanceManager.checkUserLocation(location, tradeOutlet)
        }
    }

    private var tradeOutlet: TradeOutlet? = null

    private var onCheckoutCallback: (() -> Unit)? = null

    override fun dispose() {
        super.dispose()
        mLocationManager.onStop()
    }

    override fun onFake() {
        Log.d(CheckinServiceInteractor::class.java.name, "UserLoc - fake")
    }

    override fun onUserDistanceError(format: String?, distance: Int, accuracy: Int) {
        Log.d(CheckinServiceInteractor::class.java.name, "CheckUserLoc - error (user is outside)")
        // Returns early when no outlet is checked in, so repeated error reports after checkout
        // create no second finish record.
        val checkinedTradeOutlet = dataSource.checkinedTradeOutlet ?: return
        val settings = dataSource.settings
        val finishCheckInTypeId = settings.finishCheckInTypeId
        val userLocation = dataSource.userLocation
        // The finish record uses the type id from settings and the last user location stored by
        // the listener.
        val disposable = checkinTypeUseCase.createAndSaveCheckIn(
            checkinedTradeOutlet,
            finishCheckInTypeId,
            userLocation
        )
            .compose(RxTransformers.applySchedulers())
            .doOnComplete {
                // Runs before the completion action below, so the outlet is already cleared when
                // the checkout callback fires.
                dataSource.checkinedTradeOutlet = null
            }
            .subscribe(
                SuccessConsumer,
                ErrorConsumer
            ) {
                onCheckoutCallback?.invoke()
            }

        // Kept so that dispose cancels a save still in flight.
        addToDisposables(disposable)
    }

    override fun onUserDistanceSuccess(userLocation: Location?) {
        Log.d(CheckinServiceInteractor::class.java.name, "CheckUserLoc - success")
    }

    fun startCheckingDistance(onCheckout: () -> Unit) {
        onCheckoutCallback = onCheckout
        mLocationManager.onStart()
        mLocationManager.observeLocation(locationListener)
        // Assigned last; until this line runs, the listener drops updates.
        tradeOutlet = dataSource.checkinedTradeOutlet
    }
}
