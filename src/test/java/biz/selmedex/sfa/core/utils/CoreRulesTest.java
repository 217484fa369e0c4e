package biz.selmedex.sfa.core.utils;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the start and the routes rest on: version check, ISO dates, route weeks. */
public class CoreRulesTest {

    @Test
    public void updateIsNeededOnlyBelowTheServersMinimum() {
        assertTrue(VersionMatcher.isNeedUpdate("3.1.5", "3.2.0"));
        assertTrue(VersionMatcher.isNeedUpdate("3.1.5", "3.1.10"));
        assertFalse(VersionMatcher.isNeedUpdate("3.1.5", "3.1.5"));
        assertFalse(VersionMatcher.isNeedUpdate("3.1.5", "3.1"));
        assertFalse(VersionMatcher.isNeedUpdate("3.1.5", null));
    }

    @Test
    public void isoDatesRoundTripWithTheirOffset() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
        try {
            long timestamp = DateUtils.fromIso8601ToTimestamp("2024-03-05T12:07:00Z");
            assertEquals(1709640420000L, timestamp);
            assertEquals(timestamp, DateUtils.fromIso8601ToTimestamp("2024-03-05T14:07:00+02:00"));
            assertEquals("2024-03-05T12:07:00Z", DateUtils.fromTimestampToIso8601InUTC(timestamp));
            assertEquals("2024-03-05T14:07:00+0200", DateUtils.fromTimestampToIso8601(timestamp));
            assertEquals(0, DateUtils.fromIso8601ToTimestamp("not a date"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void routeWeeksRepeatAndDaysStartOnMonday() {
        assertEquals(1, WeekNumberDefiner.toRouteWeek(1, 2));
        assertEquals(2, WeekNumberDefiner.toRouteWeek(2, 2));
        assertEquals(1, WeekNumberDefiner.toRouteWeek(3, 2));
        assertEquals(5, WeekNumberDefiner.toRouteWeek(5, 0));
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.MARCH, 10);
        assertEquals(7, WeekNumberDefiner.toDayNumber(sunday));
        sunday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(1, WeekNumberDefiner.toDayNumber(sunday));
    }
}
