/*
 * Static helpers that build SQL fragments and StorIO queries for trade outlet data and the route
 * calendar. The IN-list and LIKE helpers paste values into the SQL text as quoted literals with
 * single quotes doubled. The per-outlet queries pass ids as bound ? arguments instead.
 * getGridCalendarModelsByWeekNumber builds the join that GridCalendarModelGetResolver reads, and
 * getIntegerByQuery wraps a scalar raw query in a Flowable.
 */
package biz.selmedex.sfa.data.database;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class QueryHelper {
    /**
     * Prefixes the IN clause with a space and WHERE, so column id with item a gives " WHERE id in
     * ('a')".
     */
    public static String getQuery(String columnName, Iterable<String> items)
    {
        return " WHERE " + buildWhereString(columnName, items);
    }

    /**
     * Column id with items a and b'c gives id in ('a', 'b''c'), and an empty iterable gives id in
     * (). A null item becomes the text 'null', not SQL NULL.
     */
    public static String buildWhereString(String columnName, Iterable<String> items)
    {
        StringBuilder stringBuilder = new StringBuilder();
        // Starts empty so no comma comes before the first value, then switches to ", " for every
        // later one.
        String separator = "";
        stringBuilder.append(columnName).append(" in ");
        stringBuilder.append("(");
        for (String item: items){
            stringBuilder.append(separator);
            separator = ", ";
            // single quotes are doubled so the value stays inside the SQL literal
            stringBuilder.append("'").append(String.valueOf(item).replace("'", "''")).append("'");
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Wraps the value in % wildcards, so abc gives " LIKE '%abc%'". Any % or _ inside param also
     * act as wildcards, and a null param matches the text null.
     */
    public static String likeParam(String param) {
        return " LIKE '%" + String.valueOf(param).replace("'", "''") + "%'";
    }

    @NonNull
    public static RawQuery getPhotosOfTradeOutlet(String tradeOutletId) {
        // Sorts by category ascending, then by time descending within each category.
        return RawQuery.builder().query("SELECT * FROM camera_photos WHERE tradeOutletId = ? ORDER BY category, time DESC")
                .args(tradeOutletId)
                .build();
    }

    /**
     * The id goes in as a bound argument rather than part of the SQL text.
     */
    @NonNull
    public static Query getDocumentsOfTradeOutlet(String tradeOutletId) {
        return Query.builder()
                .table("documents")
                .where("tradeOutletId = ?")
                .whereArgs(tradeOutletId)
                .build();
    }

    @NonNull
    public static Query getContactsOfTradeOutlet(String tradeOutletId) {
        return Query.builder()
                .table("contacts")
                .where("tradeOutletId = ?")
                .whereArgs(tradeOutletId)
                .build();
    }

    @NonNull
    public static Query getUserActivityOfTradeOutlet(String tradeOutletId, String stringDate) {
        // Both values must match exactly; dateInStringFormat is compared as text, so stringDate
        // must use the stored format.
        return Query.builder()
                .table("user_activity")
                .where("tradeOutletId = ? AND dateInStringFormat = ?")
                .whereArgs(tradeOutletId, stringDate)
                .build();
    }

    @NonNull
    public static RawQuery getGridCalendarModelsByWeekNumber(int weekNumber){
        // Collects every week from 1 to weekNumber, so 3 gives ('1', '2', '3') and matches weeks
        // up to and including it. Zero or less leaves the list empty.
        List<String> collectionOfInts = new ArrayList<>();
        for(int i = 1; i <= weekNumber; i++){
            collectionOfInts.add(String.valueOf(i));
        }
        // LEFT JOIN keeps route rows that have no matching outlet and leaves their tradeOutlets
        // columns null. The selected names match the columns both grid calendar resolvers look up.
        String query = "SELECT routs_details.positionInDay, routs_details.tradeOutletId, routs_details.dayOfWeek, "
                + "routs_details.weekNumber, tradeOutlets.id, tradeOutlets.name, tradeOutlets.locationJson "
                + "FROM routs_details"
                + " LEFT JOIN tradeOutlets"
                + " ON routs_details.tradeOutletId = tradeOutlets.id WHERE "
                + buildWhereString("routs_details.weekNumber", collectionOfInts)
                + " ORDER BY tradeOutlets.name";
        // Logs the full SQL at error level on every call.
        Log.e("query", query);
return RawQuery.builder()
        .query(query)
        .build();
    }

    /**
     * Runs the query when the Flowable is subscribed and emits the first column of the first row.
     * Emits 0 when db or the cursor is null or the cursor has no rows. try-with-resources closes the cursor.
     */
    public static Flowable<Integer> getIntegerByQuery(StorIOSQLite db, String query) {
        // Each new subscription runs the query again; without subscribeOn it executes on the
        // subscribing thread.
        return Flowable.fromCallable(() -> {
            if(db != null) {
                try (Cursor cursor = db.get()
                        .cursor()
                        .withQuery(RawQuery.builder()
                                .query(query)
                                .build())
                        .prepare()
                        .executeAsBlocking()) {
                    if (cursor != null && cursor.moveToFirst()) {
                        // Only the first row and column are read, so a query such as SELECT
                        // COUNT(*) FROM t yields the count directly.
                        return cursor.getInt(0);
                    } else {
                        return 0;
                    }
                }
            }
            return 0;
        });

    }
}
