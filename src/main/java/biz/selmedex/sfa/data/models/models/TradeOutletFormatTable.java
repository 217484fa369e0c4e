/*
 * Defines the table and column names shared by the TradeOutletFormat resolvers, and creates
 * trade_outlet_formats with a TEXT id primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletFormatTable {

    private TradeOutletFormatTable() {
    }

    public static final String NAME = "trade_outlet_formats";

    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";

    public static void createTable(SQLiteDatabase db) {
        // These column names must match the string literals the get resolver uses in its lookups.
        db.execSQL("CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                VENDOR_ID_COLUMN + " TEXT,\n" +
                NAME_COLUMN + " TEXT);");
    }

    /**
     * Makes no schema change for any oldVersion.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
