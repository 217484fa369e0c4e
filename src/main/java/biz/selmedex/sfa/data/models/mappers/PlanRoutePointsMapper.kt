/*
 * Turns a list of trade outlets into route map points, one point per outlet, kept in the input
 * order and numbered from 1.
 */
package biz.selmedex.sfa.data.models.mappers

import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint

object PlanRoutePointsMapper {

    fun map(tradeOutlets: List<TradeOutlet>): List<RouteMapPoint> {
        val list: MutableList<RouteMapPoint> = mutableListOf()

        var counter = 0
        for (tradeOutlet in tradeOutlets) {
            val point = RouteMapPoint()
            point.tradeOutletId = tradeOutlet.id
            // An outlet with no location or no coordinate gets 0.0 for latitude and longitude. It
            // stays in the list and still takes a number.
            point.latitude = tradeOutlet.location?.geoCoordinate?.latitude ?: 0.0
            point.longitude = tradeOutlet.location?.geoCoordinate?.longitude ?: 0.0
            point.address = tradeOutlet.location?.addressLine
            // The pre-increment starts numbering at 1, so the third outlet becomes point 3.
            point.number = ++counter
            point.title = tradeOutlet.name
            point.setType(2)
            list.add(point)
        }

        return list
    }
}
