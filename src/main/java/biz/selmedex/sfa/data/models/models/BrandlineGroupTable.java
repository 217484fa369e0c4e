/*
 * Holds the brandlineGroups table name, its single id column and its create statement.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class BrandlineGroupTable {

    private BrandlineGroupTable() {
        /* No instances */
    }

    public static final String NAME = "brandlineGroups";

    public static final String ID_COLUMN = "id";

    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY);");
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
