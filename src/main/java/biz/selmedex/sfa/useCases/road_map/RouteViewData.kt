/*
 * Pairs the mapped plan points with one direction response for the map view.
 */
package biz.selmedex.sfa.useCases.road_map

import biz.selmedex.sfa.data.models.models.RouteResponse
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint

data class RouteViewData(val routeMapPoints: List<RouteMapPoint>?, val routeResponse: RouteResponse)
