/*
 * Ignores each route response, since the visited-route subscription does its work inside map.
 */
package biz.selmedex.sfa.ui.route_map

import biz.selmedex.sfa.data.models.models.RouteResponse

import io.reactivex.functions.Consumer

internal object EmptyRouteResponseConsumer : Consumer<RouteResponse> {
        override fun accept(response: RouteResponse) {

        }
    }
