/*
 * Picks the most complete address from a geocode response for GeocodeRepository. Results are
 * walked in order, and the first with a locality, route and street number wins at once. Otherwise
 * the first result with a locality and route is used, then the first with a locality only. A
 * non-OK status, or no usable result, gives an all-null GeocodeResult.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.data.api.google.maps.model.GeocodeResultModel
import biz.selmedex.sfa.data.api.google.maps.response.GeocodeResponse
import io.reactivex.functions.Function

object GeocodeResponseMapper : Function<GeocodeResponse, GeocodeResult> {
    override fun apply(response: GeocodeResponse): GeocodeResult {
        if (response.status != "OK") {
            return GeocodeResult()
        }

        val addressesWithRouteButWithoutStreetNumber = mutableListOf<GeocodeResultModel>()
        val addressesWithLocalityButWithoutRouteAndStreetNumber = mutableListOf<GeocodeResultModel>()

        response.results.forEach { result ->
            val locality = findLocality(result) ?: return@forEach
            val route = findRoute(result) ?: let {
                addressesWithLocalityButWithoutRouteAndStreetNumber.add(result)
                return@forEach
            }
            val streetNumber = findStreetNumber(result) ?: run {
                addressesWithRouteButWithoutStreetNumber.add(result)
                return@forEach
            }

            // This returns from apply itself, because forEach is inline, so the walk ends here.
            return GeocodeResult(locality, route, streetNumber)
        }

        addressesWithRouteButWithoutStreetNumber.firstOrNull()?.let {
            // For example, results [locality only, locality plus route] give the locality and
            // route of the second.
            return GeocodeResult(locality = findLocality(it), route = findRoute(it))
        }
        addressesWithLocalityButWithoutRouteAndStreetNumber.firstOrNull()?.let {
            return GeocodeResult(locality = findLocality(it))
        }

        return GeocodeResult()
    }
}
