/*
 * Defines the orderSources table and its create statement. The primary key is the whole triple id,
 * vendorId, name, so the same id may appear several times with different vendors or names.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderSourceTable {

    // ORM
    public static final String NAME = "orderSources";

    // Fields
    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";

    private OrderSourceTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        // The composite key forbids only exact duplicates. For example, (a, v1, x) and (a, v1, y)
        // can both exist.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT,\n" +
                        VENDOR_ID_COLUMN + " TEXT,\n" +
                        NAME_COLUMN + " TEXT,\n" +
                        "PRIMARY KEY(" + ID_COLUMN + ", " + VENDOR_ID_COLUMN + ", " + NAME_COLUMN+")" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
