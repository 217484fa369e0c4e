/*
 * Holds the check_in_type table and column names that the CheckInType resolvers refer to, and
 * creates the table with id as its primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class CheckInTypeTable {

    private CheckInTypeTable() {
    }

    public static final String NAME = "check_in_type";

    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";
    public static final String FOR_TRADE_OUTLET_COLUMN = "forTradeOutlet";
    public static final String FOR_WAREHOUSE_COLUMN = "forWarehouse";
    public static final String FOR_OFFICE_COLUMN = "forOffice";

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }

    public static void createTable(SQLiteDatabase database) {
        // Plain CREATE TABLE without IF NOT EXISTS, so it must run only while the table is absent,
        // since a second call throws. The three flags are INTEGER columns holding the 1 or 0 that
        // the booleans are written as.
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + FOR_TRADE_OUTLET_COLUMN + " INTEGER,\n"
                + FOR_WAREHOUSE_COLUMN + " INTEGER,\n"
                + FOR_OFFICE_COLUMN + " INTEGER"
                + ");");
    }
}
