/*
 * Holds the table and column names for trade outlet photo types, and the SQL that creates the
 * table with a text id as primary key. The resolvers share these constants, so a renamed column
 * changes every query at once.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletPhotoTypeTable {
    private TradeOutletPhotoTypeTable() {

    }

    public static final String NAME = "trade_outlet_photo_type";
    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";

    public static void createTable(SQLiteDatabase database){
        // Because id is the PRIMARY KEY, a plain insert of a second row with the same id fails in
        // SQLite.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                VENDOR_ID_COLUMN + " TEXT,\n" +
                NAME_COLUMN + " TEXT);");
    }

    /**
     * Runs no statements for any oldVersion, so the table is left exactly as createTable made it.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion){
    }
}
