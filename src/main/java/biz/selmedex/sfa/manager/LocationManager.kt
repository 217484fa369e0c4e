/*
 * Tracks the device location for an activity-scoped lifecycle. On start it checks GPS and
 * permission state and then requests high-accuracy fused location updates; on stop it removes
 * them. Each fix is wrapped with a mock-provider flag, cached as the last known value and pushed
 * to every registered CurrentLocationListener. Conditions that need user action are posted as
 * string events on uiEvent, and the UI must pass permission results to onRequestPermissionsResult
 * so that updates can start after a grant.
 */
package biz.selmedex.sfa.manager

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.core.utils.permissions.PermissionsUtils
import biz.selmedex.sfa.data.publishers.CurrentLocationListener
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import com.android.core.lifecycle.SingleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Conditionally requests location updates when user grants location permission. Updates are started on ON_START and removed on ON_STOP.
 */
@ActivityScope
class LocationManager @Inject constructor(private val mContext: Application, lifecycle: Lifecycle?) : LifecycleObserver {

    /**
     * Pairs a fix with whether it came from a mock provider.
     */
    data class LastKnownLocationData(val location: Location? = null, val isLocationMocked: Boolean)

    /**
     * Posted with postValue, so it can be set from any thread; values are the companion's event
     * constants.
     */
    val uiEvent = MutableLiveData<SingleEvent<String>>()
    /**
     * Filled by observeLocation and notified in insertion order; adding the same listener twice
     * notifies it twice.
     */
    private val listeners = ArrayList<CurrentLocationListener>()
    /**
     * Stays null until the first fix arrives.
     */
    private var lastKnownLocation: LastKnownLocationData? = null

    private val disposables = CompositeDisposable()
    /**
     * Asks for a fix about every 15 s and accepts them as often as every 10 s. The same request
     * also builds the settings check.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 15000
        fastestInterval = 10000
    }
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext)

    /**
     * Ensures REQUEST_LOCATION_PERMISSION is posted at most once per instance; nothing resets it.
     */
    private var permissionRequested = false
    var isPermissionGranted = false
    private var locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * Runs on the main looper given in startLocationUpdates and forwards only the batch's last
     * location.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationResult?.lastLocation?.let {
                onLocationReceived(it)
            }
        }
    }

    init {
        // Registering here makes onStart and onStop run automatically; with a null lifecycle
        // nothing starts until onStart or onRequestPermissionsResult is called directly.
        lifecycle?.addObserver(this)
    }

    /**
     * With GPS off, this returns false without checking permission and posts GPS_NOT_ENABLED only
     * if showDialogs is true. Otherwise it returns the permission state read just before the
     * subscription. The subscription's callbacks only post events and never change that return
     * value.
     */
    private fun checkLocationReady(showDialogs: Boolean): Boolean {
        if (!Utils.isGpsEnabled(mContext)) {
            if (showDialogs) {
                uiEvent.postValue(SingleEvent(GPS_NOT_ENABLED))
            }
            return false
        }
        isPermissionGranted = PermissionsUtils.hasLocationPermission(mContext)
        // If the rationale flag is set and showDialogs is true, NO_PERMISSIONS is posted.
        // Otherwise a missing, not yet requested permission posts REQUEST_LOCATION_PERMISSION,
        // whatever showDialogs is.
        PermissionsUtils.isLocationRationalePermsAsked(mContext)
            .subscribe(Consumer { locationRationalePermissionsAsked ->
                if (locationRationalePermissionsAsked && showDialogs) {
                    uiEvent.postValue(SingleEvent(NO_PERMISSIONS))
                }else if (!isPermissionGranted && !permissionRequested) {
                    permissionRequested = true
                    uiEvent.postValue(SingleEvent(REQUEST_LOCATION_PERMISSION))
                }
            }, Consumer { error: Throwable -> LogUtils.logError(TAG, error) })
            .addTo(disposables)
        return isPermissionGranted
    }

    private fun startLocationUpdatesIfAllowed() {
        if (!checkLocationReady(true)) return
        startLocationUpdates()
    }

    /**
     * A null location counts as not mocked.
     */
    private fun isMockLocation(location: Location?) = location?.isFromMockProvider ?: false

    private fun onLocationReceived(location: Location) {
        dispatchLocation(LastKnownLocationData(location, isMockLocation(location)))

    }

    @JvmOverloads
    fun getLocation(showDialogs: Boolean = true): Location? {
        checkLocationReady(showDialogs)
        return lastKnownLocation?.location
    }

    val value: LastKnownLocationData?
        get() = lastKnownLocation

    /**
     * The cache is replaced before listeners are notified, so a listener reading value sees the
     * new fix.
     */
    private fun dispatchLocation(value: LastKnownLocationData?) {
        lastKnownLocation = value
        for (listener in listeners) {
            listener.onLocationChanged(value)
        }
    }

    /**
     * Callers check permission first; if it is revoked meanwhile, the SecurityException is logged
     * and no updates start.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        try {
            val client = LocationServices.getSettingsClient(mContext)
            client.checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            // Delivers the fused client's cached fix at once so listeners need not wait for the
            // first interval; a null result is ignored.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    onLocationReceived(it)
                }
            }
        } catch (e: SecurityException) {
            LogUtils.logError(TAG, e)
        }
    }

    /**
     * Asks the platform GPS provider directly rather than through Utils.isGpsEnabled, which
     * checkLocationReady uses.
     */
    val isGpsEnabled: Boolean
        get() {
            return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        }

    /**
     * Calls back at once with the current cache, which is null before the first fix.
     */
    fun observeLocation(listener: CurrentLocationListener) {
        listeners.add(listener)
        listener.onLocationChanged(lastKnownLocation)
    }

    /**
     * Other request codes are ignored. Any denied entry posts RATIONALE; otherwise the grant is
     * recorded and updates start.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                    // permission denied
                    uiEvent.postValue(SingleEvent(RATIONALE))
                } else {
                    // permission was granted
                    isPermissionGranted = true
                    // checkLocationReady reads the permission again and overwrites the flag set
                    // just above.
                    startLocationUpdatesIfAllowed()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        startLocationUpdatesIfAllowed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Stops updates but keeps the cached fix and the registered listeners.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    fun removeListener(listener: CurrentLocationListener) {
        listeners.remove(listener)
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(): Task<Location>? {
        if (!checkLocationReady(true)) return null
        return fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
    }

    companion object {
        const val REQUEST_LOCATION_PERMISSION: String = "REQUEST_LOCATION_PERMISSION"
        /**
         * Must match the request code the UI uses when asking for the permission.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 0

        const val GPS_NOT_ENABLED: String = "GPS_NOT_ENABLED"
        const val NO_PERMISSIONS: String = "NO_PERMISSIONS"
        const val RATIONALE: String = "RATIONALE"

        const val TAG = "LocationManager"
    }

}
