// Stand-in server for the SFA app (stubs/server): Google's directions and geocoding web calls,
// computed from the coordinates sent (straight legs, encoded polyline; nearest known address).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Geo {

    private Geo() {
    }

    static double[] parsePoint(String text) {
        String[] parts = text.trim().replace("via:", "").split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        double r = 6371000;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline algorithm format. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** origin, optional waypoints ("a|b", "via:" and "optimize:true" allowed), destination. */
    static JsonObject directions(String origin, String destination, String waypoints, String mode) {
        JsonObject answer = new JsonObject();
        if (origin == null || destination == null) {
            answer.add("routes", new JsonArray());
            answer.addProperty("status", "INVALID_REQUEST");
            return answer;
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(parsePoint(origin));
        if (waypoints != null && !waypoints.trim().isEmpty()) {
            for (String w : waypoints.split("\\|")) {
                if (!w.trim().isEmpty() && !w.startsWith("optimize:")) {
                    stops.add(parsePoint(w));
                }
            }
        }
        stops.add(parsePoint(destination));
        double speed = "walking".equalsIgnoreCase(mode) ? 1.4 : "transit".equalsIgnoreCase(mode) ? 8 : 11;
        List<double[]> line = new ArrayList<>();
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i);
            double[] b = stops.get(i + 1);
            long metres = Math.round(distance(a, b));
            for (int s = 0; s < 4; s++) {
                line.add(new double[]{a[0] + (b[0] - a[0]) * s / 4, a[1] + (b[1] - a[1]) * s / 4});
            }
            JsonObject leg = new JsonObject();
            leg.add("distance", valueText(metres, String.format(Locale.US, "%.1f km", metres / 1000.0)));
            long seconds = Math.round(metres / speed);
            leg.add("duration", valueText(seconds, (seconds / 60) + " mins"));
            leg.add("start_location", latLng(a));
            leg.add("end_location", latLng(b));
            leg.add("steps", new JsonArray());
            legs.add(leg);
        }
        line.add(stops.get(stops.size() - 1));
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(line));
        JsonObject route = new JsonObject();
        route.addProperty("summary", "");
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        answer.add("geocoded_waypoints", new JsonArray());
        answer.add("routes", routes);
        answer.addProperty("status", "OK");
        return answer;
    }

    /** Reverse geocoding: the address of the nearest location the company data knows (within 50 km). */
    static JsonObject geocode(String latlng, List<JsonObject> locations) {
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        double[] point = parsePoint(latlng);
        JsonObject best = null;
        double bestDistance = 50000;
        for (JsonObject loc : locations) {
            JsonObject c = loc.getAsJsonObject("geoCoordinate");
            double d = distance(point, new double[]{Json.num(c, "latitude"), Json.num(c, "longitude")});
            if (d < bestDistance) {
                bestDistance = d;
                best = loc;
            }
        }
        if (best != null) {
            JsonArray components = new JsonArray();
            String address = Json.str(best, "addressLine");
            if (address != null) {
                // "Street name, 12" or "12 Street name": the number part becomes street_number.
                String street = address;
                String number = null;
                String[] parts = address.split(",\\s*|\\s+");
                String last = parts[parts.length - 1];
                if (last.matches("\\d+\\w*")) {
                    number = last;
                    street = address.substring(0, address.lastIndexOf(last)).replaceAll("[,\\s]+$", "");
                }
                if (number != null) {
                    components.add(component(number, "street_number"));
                }
                components.add(component(street, "route"));
            }
            if (Json.str(best, "settlement") != null) {
                components.add(component(Json.str(best, "settlement"), "locality", "political"));
            }
            JsonObject province = best.getAsJsonObject("province");
            if (province != null && Json.str(province, "name") != null) {
                components.add(component(Json.str(province, "name"), "administrative_area_level_1", "political"));
            }
            JsonObject country = best.getAsJsonObject("country");
            if (country != null && Json.str(country, "name") != null) {
                components.add(component(Json.str(country, "name"), "country", "political"));
            }
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.addProperty("formatted_address", (address == null ? "" : address + ", ")
                    + (Json.str(best, "settlement") == null ? "" : Json.str(best, "settlement")));
            JsonObject geometry = new JsonObject();
            geometry.add("location", latLng(point));
            result.add("geometry", geometry);
            JsonArray types = new JsonArray();
            types.add("street_address");
            result.add("types", types);
            results.add(result);
        }
        answer.add("results", results);
        answer.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        return answer;
    }

    private static JsonObject component(String name, String... types) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", name);
        c.addProperty("short_name", name);
        JsonArray t = new JsonArray();
        for (String type : types) {
            t.add(type);
        }
        c.add("types", t);
        return c;
    }

    private static JsonObject valueText(long value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }
}
