/*
 * Builds the text for the distance dialog and records coordinate-change requests. At construction
 * it reads one location from LocationManager, and that same location is used by every later call.
 * initData formats the distance, the check-in radius and that location's accuracy into
 * locationText, which the dialog observes. changeCoordinates builds a GeoRequestSync that runs
 * from the current trade outlet's stored coordinates to the captured location, then saves it
 * through GeoRequestDao. On success it shows a toast; on failure it logs the error.
 */
package biz.selmedex.sfa.failureDistance

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler
import biz.selmedex.sfa.data.database.dao.GeoRequestDao
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.synchronization.models.GeoRequestSync
import biz.selmedex.sfa.ui.base.BaseViewModel
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

class FailureDistanceViewModel @Inject constructor(
    context: Context, locationManager: LocationManager,
    tradeOutletPublisher: CurrentTradeOutletPublisher, geoRequestDao: GeoRequestDao,
    settings: Settings
) : BaseViewModel() {
    private val context: Context
    private val settings: Settings
    private val tradeOutletPublisher: CurrentTradeOutletPublisher
    private val geoRequestDao: GeoRequestDao
    /**
     * Captured once in init, so later location updates do not reach the request or the text.
     */
    private val location: Location?
    val locationText = MutableLiveData<String>()
    private var distance = 0
    fun changeCoordinates() {
        // The save runs when subscribed. Its subscription is handed to the base class's composite
        // disposable rather than kept here.
        val disposable: Disposable = geoRequestDao.saveGeoRequest(createGeoRequest(location))
            .subscribe({ putResult: PutResult? ->
                Toast.makeText(context, "Запрос отправлен", Toast.LENGTH_SHORT).show()
                val itemsHandler = UnsyncedItemsHandler(context)
                itemsHandler.changeDocsCount(0)
            }, { LogUtils.logError(TAG, it) })
        addToCompositeDisposable(disposable)
    }

    private fun createGeoRequest(newLocation: Location?): GeoRequestSync {
        // The double-bang throws if the publisher has no value. A null current outlet leaves
        // tradeOutletId null and the from-coordinates unset.
        val tradeOutlet = tradeOutletPublisher.value!!.currentTradeOutlet
        val geoRequestSync = GeoRequestSync()
        geoRequestSync.id = UUID.randomUUID().toString()
        geoRequestSync.tradeOutletId = tradeOutlet?.id
        // Every request gets the same fixed status identifier.
        geoRequestSync.statusId = "42aaf0d8-bca8-4536-a8cc-70b670936a58"
        tradeOutlet?.location?.geoCoordinate?.let {
            geoRequestSync.latitudeFrom = it.latitude
            geoRequestSync.longitudeFrom = it.longitude
        }
        // A missing location falls back to 0.0 coordinates and 0 accuracy.
        geoRequestSync.latitudeTo = newLocation?.latitude ?: 0.0
        geoRequestSync.longitudeTo = newLocation?.longitude ?: 0.0
        // toInt truncates the accuracy, so 12.7 metres is stored as 12.
        geoRequestSync.accuracy = newLocation?.accuracy?.toInt() ?: 0
        // The creation time is the current moment, converted to an ISO-8601 string in UTC.
        geoRequestSync.createdDate = DateUtils.fromTimestampToIso8601InUTC(Date().time)
        geoRequestSync.sync = false
        return geoRequestSync
    }

    /**
     * Only distances strictly above 1000 use the kilometre string, with two decimals: 1500 gives
     * "1.50", while 1000 stays "1000" in the meter form. The radius and the accuracy are rounded
     * to whole numbers. If no location was captured, nothing is posted.
     */
    fun initData(distance: Int) {
        this.distance = distance
        if(location != null) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            val localUnsafeError = if (distance > 1000) context.getString(
                R.string.distance_and_accuracy_kilometers,
                java.lang.String.format("%.2f", distance.toDouble() / 1000),
                settings.checkInRadius.roundToInt(), location.accuracy.roundToInt()
            ) else context.getString(
                R.string.distance_and_accuracy_meters, distance.toString(),
                settings.checkInRadius.roundToInt(), location.accuracy.roundToInt()
            )
            // postValue delivers on the main thread later, so an observer registered afterwards in
            // onViewCreated still receives the latest value.
            locationText.postValue(localUnsafeError)
        }
    }

    companion object {
        const val TAG = "FailureDistanceViewModel"
    }

    /**
     * Assigns the properties declared without initializers. The location is requested once here,
     * with false as the argument.
     */
    init {
        this.context = context
        this.tradeOutletPublisher = tradeOutletPublisher
        location = locationManager.getLocation(false)
        this.geoRequestDao = geoRequestDao
        this.settings = settings
    }
}
