/*
 * Holds the check_ins table and column names and creates the table. The put, get and delete
 * resolvers refer to these same constants, so their column names stay in step with the schema.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class CheckInTable {

    private CheckInTable() {
    }

    public static final String NAME = "check_ins";

    public static final String ID_COLUMN = "id";
    public static final String ROUTE_ID_COLUMN = "routeId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String TRADE_OUTLET_NAME_COLUMN = "tradeOutletName";
    public static final String TRADE_OUTLET_ADDRESS_COLUMN = "tradeOutletAddress";
    public static final String DATE_IN_STRING_FORMAT_COLUMN = "dateInStringFormat";
    public static final String DATE_IN_UNIX_FORMAT_COLUMN = "dateInUnixFormat";
    public static final String CHECK_IN_TYPE_COLUMN = "checkInType";
    public static final String SYNC_COLUMN = "sync";
    public static final String LATITUDE_COLUMN = "latitude";
    public static final String LONGITUDE_COLUMN = "longitude";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String ACCURACY_COLUMN = "accuracy";

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }

    public static void createTable(SQLiteDatabase database) {
        // Plain CREATE TABLE without IF NOT EXISTS, so it must run only while the table is absent;
        // on a second call SQLite rejects it and execSQL throws. Column types line up with the get
        // resolver's getString, getLong, getDouble and getInt calls. The composite key lets one id
        // appear more than once: id "a" at outlet "1" with two different date strings gives two
        // rows, while a put with all three values equal updates the existing row.
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT,\n"
                + ROUTE_ID_COLUMN + " TEXT,\n"
                + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                + TRADE_OUTLET_NAME_COLUMN + " TEXT,\n"
                + TRADE_OUTLET_ADDRESS_COLUMN + " TEXT,\n"
                + DATE_IN_STRING_FORMAT_COLUMN + " TEXT,\n"
                + DATE_IN_UNIX_FORMAT_COLUMN + " INTEGER,\n"
                + CHECK_IN_TYPE_COLUMN + " TEXT,\n"
                + SYNC_COLUMN + " INTEGER,\n"
                + LATITUDE_COLUMN + " REAL,\n"
                + LONGITUDE_COLUMN + " REAL,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + ACCURACY_COLUMN + " INTEGER,\n"
                + "PRIMARY KEY(" + ID_COLUMN + ", " + TRADE_OUTLET_ID_COLUMN + ", " + DATE_IN_STRING_FORMAT_COLUMN + ")"
                + ");");
    }
}
