/*
 * Callback for location updates; the data may be null.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.manager.LocationManager

interface CurrentLocationListener {
    fun onLocationChanged(data: LocationManager.LastKnownLocationData?)
}
