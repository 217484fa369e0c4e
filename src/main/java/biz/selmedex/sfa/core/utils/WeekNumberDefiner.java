/*
 * Maps the calendar onto a repeating route cycle. getMaxRouteWeekNumber reads the cycle length
 * from the database, and getSystemWeekNumber passes the current week of the year from weekCalendar
 * through toRouteWeek with that length. The static helpers do not touch the database, so they work
 * on any week number or calendar.
 */
package biz.selmedex.sfa.core.utils;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.Calendar;

import biz.selmedex.sfa.coredata.DataSource;

/**
 * Route weeks and days. A route repeats every getMaxRouteWeekNumber() weeks (the highest
 * weekNumber of its items): week w of the year (weeks start on Monday, week 1 lies fully in the
 * year) is route week (w - 1) % max + 1. Days count Monday 1 to Sunday 7.
 */
public class WeekNumberDefiner {

    /** The highest route week number in routs_details; 0 without route or database. */
    public int getMaxRouteWeekNumber() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        // Returns 0 when the store is not ready, which toRouteWeek treats as having no cycle, so
        // the plain week of the year is passed through.
        if (storIOSQLite == null) return 0;
        Cursor cursor = storIOSQLite.get().cursor()
                .withQuery(RawQuery.builder().query("SELECT MAX(weekNumber) FROM routs_details").build())
                .prepare()
                .executeAsBlocking();
        try {
            // MAX over an empty table still returns one row, holding NULL, so moveToFirst succeeds
            // even when there are no route items.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /** Today's route week. */
    public int getSystemWeekNumber() {
        return toRouteWeek(weekCalendar().get(Calendar.WEEK_OF_YEAR), getMaxRouteWeekNumber());
    }

    /** Today, Monday 1 to Sunday 7. */
    public int getCurrentDayNumber() {
        return toDayNumber(Calendar.getInstance());
    }

    public static int toRouteWeek(int weekOfYear, int maxRouteWeekNumber) {
        // A zero or negative cycle would make the modulo below divide by zero or go negative, so
        // the week of the year is returned unchanged.
        if (maxRouteWeekNumber <= 0) return weekOfYear;
        // With a 4-week route, week 1 gives 1, week 4 gives 4, week 5 gives 1, and week 10 gives 9
        // % 4 + 1 = 2.
        return (weekOfYear - 1) % maxRouteWeekNumber + 1;
    }

    public static int toDayNumber(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7, so Monday's 2 becomes 1 and Sunday moves
        // to 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** A calendar for now with the week numbering the routes use. */
    public static Calendar weekCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With 7 required days, the days before the year's first Monday count as the last week of
        // the previous year (52 or 53), so early January can yield a high week number.
        calendar.setMinimalDaysInFirstWeek(7);
        return calendar;
    }
}
