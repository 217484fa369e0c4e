/*
 * Declares the route map queries: plan, route and visited points as reactive streams, plus the
 * list of map points to draw.
 */
package biz.selmedex.sfa.useCases.road_map;

import biz.selmedex.sfa.data.models.models.RouteResponse;
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint;

import io.reactivex.Observable;

import java.util.List;

public interface RouteMapUseCase {
    Observable<RouteViewData> getPlanPointsRoute();
    Observable<RouteResponse> getRoutePointsRoute();
    Observable<RouteResponse> getVisitedPointsRoute();
    Observable<List<RouteMapPoint>> getPoints();
}
