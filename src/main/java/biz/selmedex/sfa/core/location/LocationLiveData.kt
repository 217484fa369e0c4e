/*
 * Exposes fused-provider location fixes as LiveData, dropping mocked fixes. Updates are requested
 * while the LiveData has active observers and removed when the last one goes away. The one
 * callback instance is what both registration and removal refer to.
 */
package biz.selmedex.sfa.core.location

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

@SuppressLint("MissingPermission")
class LocationLiveData(
        private val fusedLocationProviderClient: FusedLocationProviderClient,
        private val locationRequest: LocationRequest
) : LiveData<Location?>() {

    /**
     * Both removeLocationUpdates and requestLocationUpdates get this same object, and removal
     * matches on that instance.
     */
    val locationCallback = object: LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.lastLocation?.apply {
                // Mocked locations are ignored
                if (isFromMockProvider) {
                    return
                }
                // This is setValue, which must run on the main thread. A null Looper delivers
                // results on the calling thread's looper, and onActive runs on the main thread.
                value = this
            }
        }
    }

    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    fun startLocationUpdates() {
        // A direct call while nothing is observing does nothing, so updates never run without a
        // consumer.
        if (hasActiveObservers()) {
            // Removing first means repeated calls leave at most one registration of the callback.
            stopLocationUpdates()
            try {
                fusedLocationProviderClient
                        .requestLocationUpdates(locationRequest,
                                locationCallback,
                                null /* Looper */)
            } catch (ex: SecurityException) {
                // A missing permission is only printed, so observers simply keep the last value
                // (initially null).
                ex.printStackTrace()
            }
        }
    }

    override fun onActive() {
        super.onActive()

        startLocationUpdates()
    }

    override fun onInactive() {
        super.onInactive()

        stopLocationUpdates()
    }
}
