/*
 * Holds a list of route map points with plain accessors and a toString that prints the list; the
 * setter stores the list as given.
 */
package biz.selmedex.sfa.useCases.road_map.models;

import java.util.List;

public class DirectionApiCall {

    public List<RouteMapPoint> points;

    public List<RouteMapPoint> getPoints() {
        return points;
    }

    public void setPoints(List<RouteMapPoint> points) {
        this.points = points;
    }

    @Override
    public String toString() {
        return "DirectionApiCall{" +
                "points=" + points +
                '}';
    }
}
