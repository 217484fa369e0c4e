/*
 * Retrofit reverse-geocoding call: coordinates go in the latlng query, one GeocodeResponse arrives
 * through a Single, and the language defaults to Russian.
 */
package biz.selmedex.sfa.data.api.google.maps

import biz.selmedex.sfa.data.api.google.maps.response.GeocodeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsService {

    @GET("geocode/json")
    fun geocode(@Query("latlng") lanLng: String,
                @Query("language") language: String = "ru",
                @Query("key") key: String = "YOUR_GOOGLE_MAPS_API_KEY"): Single<GeocodeResponse>
}
