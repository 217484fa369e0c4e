/*
 * Turns check-ins and trade outlets into numbered map points. mapPoints builds one point per
 * check-in and numbers them from one by list position, then appends an unnumbered point for each
 * user trade outlet not yet on the map. A check-in tied to an outlet takes its coordinates from
 * the user's outlets first and otherwise from the other outlets. A check-in without an outlet uses
 * its own coordinates and takes its title from the check-in type list.
 */
package biz.selmedex.sfa.useCases.road_map.mappers;

import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteMapPointMapper {

    public static RouteMapPoint createRouteMapPoint(CheckIn checkIn,
                                                    List<CheckInType> checkInTypes,
                                                    List<TradeOutlet> userTradeOutlets,
                                                    List<TradeOutlet> tradeOutlets) {
        RouteMapPoint point = new RouteMapPoint();

        // An outlet check-in starts as type 0 and becomes type 1 only when the outlet is found
        // among the other outlets but not the user's. If it is found in neither list, it keeps
        // type 0 and latitude and longitude stay 0.0.
        if (checkIn.getTradeOutletId() != null) {
            point.setTradeOutletId(checkIn.getTradeOutletId());
            point.setType(0);
            point.setTitle(checkIn.getTradeOutletName());
            point.setAddress(checkIn.getTradeOutletAddress());

            TradeOutlet userTradeOutlet = findTradeOutlet(checkIn.getTradeOutletId(), userTradeOutlets);
            TradeOutlet otherTradeOutlet = findTradeOutlet(checkIn.getTradeOutletId(), tradeOutlets);

            if (userTradeOutlet != null) {
                point.setLatitude(userTradeOutlet.getLocation().getGeoCoordinate().getLatitude());
                point.setLongitude(userTradeOutlet.getLocation().getGeoCoordinate().getLongitude());
            } else if (otherTradeOutlet != null) {
                point.setType(1);
                point.setLatitude(otherTradeOutlet.getLocation().getGeoCoordinate().getLatitude());
                point.setLongitude(otherTradeOutlet.getLocation().getGeoCoordinate().getLongitude());
            }
        } else {
            point.setType(1);
            point.setTitle(findCheckInTypeName(checkIn.getCheckInType(), checkInTypes));
            point.setLatitude(checkIn.getLatitude());
            point.setLongitude(checkIn.getLongitude());
        }

        return point;
    }

    public static RouteMapPoint createTradeOutletPoint(TradeOutlet tradeOutlet) {
        RouteMapPoint point = new RouteMapPoint();

        point.setTradeOutletId(tradeOutlet.getId());
        point.setType(0);
        point.setTitle(tradeOutlet.getName());
        point.setAddress(tradeOutlet.getLocation().getAddressLine());
        point.setLatitude(tradeOutlet.getLocation().getGeoCoordinate().getLatitude());
        point.setLongitude(tradeOutlet.getLocation().getGeoCoordinate().getLongitude());

        return point;
    }

    public static TradeOutlet findTradeOutlet(String tradeOutletId, List<TradeOutlet> tradeOutlets) {
        for (TradeOutlet tradeOutlet : tradeOutlets) {
            // A null search id matches nothing, so the method returns null; if ids repeat, the
            // first outlet with that id wins.
            if (tradeOutlet.getId().equals(tradeOutletId)) {
                return tradeOutlet;
            }
        }
        return null;
    }

    public static String findCheckInTypeName(String checkInTypeId, List<CheckInType> checkInTypes) {
        // An unknown or null type id leaves the title as an empty string instead of null.
        String result = "";
        for (CheckInType checkInType : checkInTypes) {
            if (checkInType.getId().equals(checkInTypeId)) {
                result = checkInType.getName();
                break;
            }
        }
        return result;
    }

    public static List<RouteMapPoint> mapPoints(List<CheckIn> checkIns,
                                                List<CheckInType> checkInTypes,
                                                List<TradeOutlet> userTradeOutlets,
                                                List<TradeOutlet> tradeOutlets) {
        List<RouteMapPoint> result = new ArrayList<>();

        for (CheckIn checkIn : checkIns) {
            RouteMapPoint point = createRouteMapPoint(checkIn, checkInTypes, userTradeOutlets, tradeOutlets);
            // indexOf returns the first position equal to this check-in, so check-ins A, B, C get
            // numbers 1, 2, 3; each lookup scans the list again.
            point.setNumber(checkIns.indexOf(checkIn) + 1);
            result.add(point);
        }
        // Runs after numbering, so the appended outlet points keep a null number.
        addMissingTradeOutlets(result, userTradeOutlets);

        return result;
    }

    public static void addMissingTradeOutlets(List<RouteMapPoint> points, List<TradeOutlet> userTradeOutlets) {
        for (TradeOutlet tradeOutlet : userTradeOutlets) {
            // Each check scans the growing list, so an outlet listed twice in userTradeOutlets is
            // added only once.
            if (!containsTradeOutletId(points, tradeOutlet.getId())) {
                points.add(createTradeOutletPoint(tradeOutlet));
            }
        }
    }

    public static boolean containsTradeOutletId(List<RouteMapPoint> points, String id) {
        for (RouteMapPoint point : points) {
            // equals is called on the searched id, so points with a null outlet id simply do not
            // match.
            if (id.equals(point.getTradeOutletId())) {
                return true;
            }
        }
        return false;
    }

}
