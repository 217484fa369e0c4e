/*
 * Turns a latitude and longitude into a locality, route and street number by sending them to
 * GoogleMapsService.geocode and mapping the reply through GeocodeResponseMapper.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.api.google.maps.GoogleMapsService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeocodeRepository @Inject constructor(
        private val googleMapsService: GoogleMapsService) {

    fun lookupLocalityNamedRouteAndStreetNumber(latitude: Double, longitude: Double): Single<GeocodeResult> {
        // The coordinates are joined as "latitude,longitude", for example "52.1,21.0".
        return googleMapsService.geocode("$latitude,$longitude")
                .map(GeocodeResponseMapper)
    }
}
