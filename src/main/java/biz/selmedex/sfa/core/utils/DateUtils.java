/*
 * Every format and parse builds a new SimpleDateFormat, so no formatter is shared between calls or
 * threads. Parsing normalizes the offset and then tries strict patterns in order. Day-boundary
 * helpers all go through startOfDay in the device's zone.
 */
package biz.selmedex.sfa.core.utils;

import androidx.annotation.StringRes;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import biz.selmedex.sfa.R;

/**
 * java.util date helpers on millisecond timestamps (see NewDateUtils for the org.threeten ones).
 * Day strings ("dateInStringFormat") use {@link Constants#DEFAULT_DATE_FORMAT}, dd.MM.yyyy.
 */
public final class DateUtils {

    /** ISO 8601 with the device's offset, e.g. 2024-03-05T14:07:00+0200. */
    public static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /** ISO 8601 in UTC, e.g. 2024-03-05T12:07:00Z. */
    public static final String ISO_8601_UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * Tried in this order, each one strictly and only as a whole-text match, so the first pattern
     * that consumes all the text wins. For example, text with seconds but no offset fails the
     * first three and matches the fifth.
     */
    private static final String[] PARSE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mmZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd"
    };

    private DateUtils() {
    }

    public static String fromTimestampToIso8601(long timestamp) {
        // Uses the device's offset, as the Z pattern letter prints it.
        return new SimpleDateFormat(ISO_8601_FORMAT, Locale.US).format(new Date(timestamp));
    }

    public static String fromTimestampToIso8601InUTC(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat(ISO_8601_UTC_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestamp));
    }

    /**
     * Milliseconds of an ISO 8601 date-time ("Z", "+02:00" and "+0200" offsets, optional seconds
     * and milliseconds); a text without offset is read in the device's zone. 0 when unparsable.
     */
    public static long fromIso8601ToTimestamp(String iso) {
        Date date = parseIso8601(iso, TimeZone.getDefault());
        return date == null ? 0 : date.getTime();
    }

    /** The ISO 8601 date-time as a device-local day, dd.MM.yyyy; null when unparsable. */
    public static String fromIso8601ToDate(String iso) {
        Date date = parseIso8601(iso, TimeZone.getDefault());
        return date == null ? null : format(Constants.DEFAULT_DATE_FORMAT, date);
    }

    /** A UTC date-time (offset-less text counts as UTC) as a device-local day, dd.MM.yyyy. */
    public static String fromUTCtoIso8601(String utc) {
        Date date = parseIso8601(utc, TimeZone.getTimeZone("UTC"));
        return date == null ? null : format(Constants.DEFAULT_DATE_FORMAT, date);
    }

    private static Date parseIso8601(String iso, TimeZone zoneWithoutOffset) {
        // Null or blank input gives null, which callers turn into 0 or a null day string.
        if (iso == null || iso.trim().isEmpty()) return null;
        String text = iso.trim();
        if (text.endsWith("Z") || text.endsWith("z")) {
            // A trailing Z becomes +0000 so the Z pattern letter can read it. For example,
            // "10:15:30Z" becomes "10:15:30+0000".
            text = text.substring(0, text.length() - 1) + "+0000";
        }
        // "+02:00" -> "+0200"
        text = text.replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        for (String pattern : PARSE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Strict mode rejects values such as month 13 instead of rolling them into the next
            // year.
            format.setLenient(false);
            // The zone applies only to patterns without an offset.
            format.setTimeZone(zoneWithoutOffset);
            try {
                java.text.ParsePosition position = new java.text.ParsePosition(0);
                Date date = format.parse(text, position);
                // Requiring the whole text rejects a pattern that reads only a prefix, so trailing
                // characters never pass.
                if (date != null && position.getIndex() == text.length()) return date;
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    private static String format(String pattern, Date date) {
        // Uses the device locale, unlike the ISO formatters, which use Locale.US.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Calendar startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Zeroes the time fields in the device's default zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Date getStartOfDayDateFromTimestamp(long timestamp) {
        return startOfDay(timestamp).getTime();
    }

    public static Date getStartOfDayCurrentDate() {
        return getStartOfDayDateFromTimestamp(System.currentTimeMillis());
    }

    /** The last millisecond of today. */
    public static Date getEndOfCurrentDay() {
        Calendar calendar = startOfDay(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Start of tomorrow minus 1 ms, which is 23:59:59.999 local time.
        return new Date(calendar.getTimeInMillis() - 1);
    }

    /** Start of today. */
    public static long getCurrentDayInMillis() {
        return getStartOfDayCurrentDate().getTime();
    }

    /** Start of tomorrow. */
    public static long getTomorrowDayInMillis() {
        Calendar calendar = startOfDay(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** Now, one month back. */
    public static long getLastMonthInTs() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day of month. For example, from the 31st one month back to a 30-day
        // month gives the 30th.
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /** Start of the given day; month counts from 0 as in Calendar and DatePicker. */
    public static long getDateTimestamp(int year, int month, int day) {
        // Starting from midnight today keeps the time fields at zero, since set changes only year,
        // month and day.
        Calendar calendar = startOfDay(System.currentTimeMillis());
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /** HH:mm */
    public static String getTimeString(int hour, int minute) {
        // For example, 9 and 5 give "09:05".
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    /** Today as dd.MM.yyyy. */
    public static CharSequence getDateInStringFormat() {
        return getTodayInStringFormat();
    }

    /** The day of the timestamp as dd.MM.yyyy. */
    public static String getDateInStringFormat(long timestamp) {
        return format(Constants.DEFAULT_DATE_FORMAT, new Date(timestamp));
    }

    /** The day of the timestamp in the trade outlets' day format, dd.MM.yyyy. */
    public static String getDateInStringFormatForTradeOutlet(long timestamp) {
        return getDateInStringFormat(timestamp);
    }

    public static String getTodayInStringFormat() {
        return getDateInStringFormat(System.currentTimeMillis());
    }

    /** Date and time, dd.MM.yy HH:mm. */
    public static String getDateString(long timestamp) {
        return format(Constants.DATE_FULL_FORMAT, new Date(timestamp));
    }

    /** The word "day" in the plural form that goes with the number. */
    @StringRes
    public static int getDayWord(int days) {
        return Utils.getPluralRes(days, R.string.day1, R.string.day2_4, R.string.day5_0);
    }

    /** Whether the timestamp falls on today's date. */
    public static boolean isDateToday(long timestamp) {
        // Both sides are reduced to local midnight, so any time on today's date matches.
        return startOfDay(timestamp).getTimeInMillis() == getCurrentDayInMillis();
    }

    /** Whether today is the anniversary (same day and month) of the date, as for a birthday. */
    public static boolean isToday(long timestamp) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        // The year is ignored. A date on 29 February matches only in leap years.
        return date.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && date.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }
}
