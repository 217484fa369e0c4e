/*
 * Gson model of a geocoding reply: an array of results plus a status string, which equals
 * GEOCODE_RESPONSE_STATUS_OK on success.
 */
package biz.selmedex.sfa.data.api.google.maps.response

import biz.selmedex.sfa.data.api.google.maps.model.GeocodeResultModel
import com.google.gson.annotations.SerializedName

const val GEOCODE_RESPONSE_STATUS_OK = "OK"

class GeocodeResponse(
        @SerializedName("results") val results: Array<GeocodeResultModel>,
        @SerializedName("status") val status: String
)
