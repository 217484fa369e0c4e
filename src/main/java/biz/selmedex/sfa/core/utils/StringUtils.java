package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint;

public final class StringUtils {

    private StringUtils() {
    }

    /** "column IN (?,?,?)": one placeholder per id, the ids go in as query arguments. */
    public static String buildSelection(String[] ids, String column) {
        String[] placeholders = new String[ids.length];
        java.util.Arrays.fill(placeholders, "?");
        return column + " IN (" + TextUtils.join(",", placeholders) + ")";
    }

    /** " IN ('a','b') ", appended by callers right after a column name. */
    public static String buildSelection(Iterable<String> ids) {
        List<String> quoted = new ArrayList<>();
        for (String id : ids) {
            quoted.add("'" + (id == null ? "" : id.replace("'", "''")) + "'");
        }
        return " IN (" + TextUtils.join(",", quoted) + ") ";
    }

    /** "latitude,longitude" as the Directions API takes a place. */
    public static String getCoordinates(double latitude, double longitude) {
        return String.format(Locale.US, "%s,%s", latitude, longitude);
    }

    /** The Directions API waypoints between the first and the last point: "lat,lng|lat,lng". */
    public static String buildWayDirectionString(List<RouteMapPoint> points) {
        List<String> waypoints = new ArrayList<>();
        for (int i = 1; i < points.size() - 1; i++) {
            RouteMapPoint point = points.get(i);
            waypoints.add(getCoordinates(point.latitude, point.longitude));
        }
        return TextUtils.join("|", waypoints);
    }

    /** The text, or "" for null. */
    public static String checkAndSetText(String text) {
        return text == null ? "" : text;
    }

    /** Full week day name; 1 is Monday, 7 Sunday. */
    public static String getWeekDayFromNumber(int dayOfWeek, Context context) {
        String[] weekdays = new DateFormatSymbols(context.getResources().getConfiguration().locale).getWeekdays();
        // DateFormatSymbols counts from Calendar.SUNDAY (1)
        return weekdays[dayOfWeek % 7 + 1];
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setAdapterTextView(String text, TextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
