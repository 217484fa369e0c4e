/*
 * Declares the geoRequestSync table name and its column names, and creates the table with SQL
 * column types matching the cursor getters the get resolver uses: TEXT for ids, status and date,
 * REAL for coordinates, INTEGER for accuracy and the sync flag.
 */
package biz.selmedex.sfa.synchronization.models;

import android.database.sqlite.SQLiteDatabase;

public final class GeoRequestSyncTable {
    public static final String NAME = "geoRequestSync";
    public static final String ID_COLUMN = "id";
    public static final String STATUS_ID_COLUMN = "statusId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String LATITUDE_FROM_COLUMN = "latitudeFrom";
    public static final String LATITUDE_TO_COLUMN = "latitudeTo";
    public static final String LONGITUDE_FROM_COLUMN = "longitudeFrom";
    public static final String LONGITUDE_TO_COLUMN = "longitudeTo";
    public static final String ACCURACY_COLUMN = "accuracy";
    public static final String SYNC_COLUMN = "sync";
    public static final String CREATED_DATE_COLUMN = "createdDate";

    public static void createTable(SQLiteDatabase database) {
        // id is TEXT PRIMARY KEY, so inserting a second row with an existing id fails; the put
        // resolver avoids this by updating by id first.
        database.execSQL("CREATE TABLE " + GeoRequestSyncTable.NAME + " (" +
                GeoRequestSyncTable.ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                GeoRequestSyncTable.STATUS_ID_COLUMN + " TEXT,\n" +
                GeoRequestSyncTable.TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                GeoRequestSyncTable.LATITUDE_FROM_COLUMN + " REAL,\n" +
                GeoRequestSyncTable.LATITUDE_TO_COLUMN + " REAL,\n" +
                GeoRequestSyncTable.LONGITUDE_FROM_COLUMN + " REAL,\n" +
                GeoRequestSyncTable.LONGITUDE_TO_COLUMN + " REAL,\n" +
                GeoRequestSyncTable.ACCURACY_COLUMN + " INTEGER,\n" +
                GeoRequestSyncTable.SYNC_COLUMN + " INTEGER,\n" +
                GeoRequestSyncTable.CREATED_DATE_COLUMN + " TEXT);");
    }

    public static void updateTable(SQLiteDatabase database, int i) {
    }
}
