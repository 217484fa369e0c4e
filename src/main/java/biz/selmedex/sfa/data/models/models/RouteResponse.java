/*
 * Holds a parsed directions reply as nested Gson-mapped classes: a list of routes, each with an
 * overview polyline and legs, and each leg with a distance value. Callers read the encoded
 * polyline of the first route through getPoints, or walk routes, legs and distances through the
 * getters.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteResponse {
    /**
     * Has no serialized name, so Gson maps it from the JSON key "routes"; it stays null if that
     * key is missing.
     */
    @Expose
    public List<Route> routes;

    /**
     * Reads only the first route; an empty list throws IndexOutOfBoundsException, and a missing
     * routes key or polyline throws NullPointerException.
     */
    public String getPoints() {
        return this.routes.get(0).overviewPolyline.points;
    }

    public class GeoCodedWayPoints {
        public GeoCodedWayPoints() {
        }
    }

    public List<Route> getRoutes() {
        return routes;
    }

    @Override
    public String toString() {
        return "RouteResponse{" +
                "routes=" + routes +
                '}';
    }

    public class Route {


        @SerializedName("overview_polyline")
        @Expose
        public OverviewPolyline overviewPolyline;

        @SerializedName("legs")
        @Expose
        public List<Leg> legs;

        public List<Leg> getLegs() {
            return legs;
        }

        @Override
        public String toString() {
            return "Route{" +
                    "overviewPolyline=" + overviewPolyline +
                    ", legs=" + legs +
                    '}';
        }
    }

    public class Leg {

        @SerializedName("distance")
        @Expose
        public Distance distance;

        public Distance getDistance() {
            return distance;
        }

        @Override
        public String toString() {
            return "Leg{" +
                    "distance=" + distance +
                    '}';
        }

        public class Distance {

            /**
             * A primitive long, so a missing "value" key leaves it at 0 rather than null.
             */
            @SerializedName("value")
            @Expose
            public long value;

            public long getValue() {
                return value;
            }

            @Override
            public String toString() {
                return "Distance{" +
                        "value=" + value +
                        '}';
            }

        }
    }

    public class OverviewPolyline {
        /**
         * Filled from the JSON key "points"; this is the encoded polyline string that getPoints
         * returns.
         */
        @Expose
        public String points;
    }
}
