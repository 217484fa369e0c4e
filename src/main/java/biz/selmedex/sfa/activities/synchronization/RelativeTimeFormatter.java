/*
 * Turns a past timestamp into a short label: fixed strings within two hours, otherwise the
 * locale's short date and time.
 */
package biz.selmedex.sfa.activities.synchronization;

import android.content.Context;

import biz.selmedex.sfa.R;

import java.text.DateFormat;
import java.util.Date;

public class RelativeTimeFormatter {
    public static String format(Context context, long timeMillis) {

        // Integer division truncates, so 75 minutes 40 seconds ago gives 75, which falls in the
        // 60–89 branch. A future timestamp gives a negative count and takes the first branch.
        long minutes = ((System.currentTimeMillis() - timeMillis) / 1000) / 60;
        if (minutes < 60) {
            return context.getString(R.string.less_then_hour);
        } else if (minutes < 90) {
            return context.getString(R.string.an_hour_ago);
        } else if (minutes < 120) {
            return context.getString(R.string.two_hours_ago);
        } else {
            Date thDate = new Date(timeMillis);
            // Uses the device's default locale and time zone.
            return DateFormat.getDateInstance(DateFormat.SHORT).format(thDate) + " "
                    + DateFormat.getTimeInstance(DateFormat.SHORT).format(thDate);
        }
    }
}
