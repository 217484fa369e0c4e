/*
 * Holds the availableGroup table and column names used by the model and its resolvers, and creates
 * the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class AvailableGroupTable {

    public static final String NAME = "availableGroup";

    public static final String LEVEL_COLUMN = "level";
    public static final String GROUP_ID_COLUMN = "groupId";

    private AvailableGroupTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + GROUP_ID_COLUMN + " TEXT,\n"
                + LEVEL_COLUMN + " INTEGER,\n"
                + "PRIMARY KEY(" + GROUP_ID_COLUMN + ", " + LEVEL_COLUMN + ")"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }

}
