/*
 * Holds the brands table name, its column names and its create statement.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class BrandTable {

    private BrandTable() {
        /* No instances */
    }

    public static final String NAME = "brands";

    public static final String ID_COLUMN = "id";

    public static final String VENDOR_ID_COLUMN = "vendorId";

    public static final String NAME_COLUMN = "name";

    public static void createTable(SQLiteDatabase database) {
        // The primary key spans id and vendorId, so the same brand id can be stored once per
        // vendor. For example, ("b1", "v1") and ("b1", "v2") can both exist, but a second ("b1",
        // "v1") cannot.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT,\n" +
                VENDOR_ID_COLUMN + " TEXT,\n" +
                NAME_COLUMN + " TEXT,\n" +
                "PRIMARY KEY("+ ID_COLUMN + ", " + VENDOR_ID_COLUMN + "));");
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
