/*
 * Returns the create and drop SQL for the routs_details table, whose rows hold tradeOutletId, id
 * and routeId as TEXT beside weekNumber, dayOfWeek and positionInDay as INTEGER; both methods
 * share that table name.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class RoutsDetailsTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("routs_details",
                "tradeOutletId TEXT, " +
                        "id TEXT, " +
                        "routeId TEXT, " +
                        "weekNumber INTEGER, " +
                        "dayOfWeek INTEGER, " +
                        "positionInDay INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("routs_details");
    }
}
