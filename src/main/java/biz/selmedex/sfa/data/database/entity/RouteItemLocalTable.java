/*
 * Holds the routeItemsLocal table name and its five column names, which the entity annotations and
 * resolvers share. createTable builds the table with vendorId as the text primary key, two text
 * outlet id columns and two integer columns for the week and the day.
 */
package biz.selmedex.sfa.data.database.entity;

import android.database.sqlite.SQLiteDatabase;

public final class RouteItemLocalTable {

    public static final String NAME = "routeItemsLocal";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String TRADE_OUTLET_VENDOR_ID_COLUMN = "tradeOutletVendorId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String WEEK_NUMBER_COLUMN = "weekNumber";
    public static final String DAY_OF_WEEK_COLUMN = "dayOfWeek";

    public RouteItemLocalTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        VENDOR_ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        TRADE_OUTLET_VENDOR_ID_COLUMN + " TEXT,\n" +
                        TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                        WEEK_NUMBER_COLUMN + " INTEGER,\n" +
                        DAY_OF_WEEK_COLUMN + " INTEGER" +
                        ");");
    }

    /**
     * Takes the database version for migration callers, but its body is empty.
     */
    public static void updateTable(SQLiteDatabase db, int currentVersion) {
    }
}
