/*
 * Holds the groups table name, its column names and the statement that creates the table; the put
 * resolver builds its queries from these same constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class GroupTable {

    private GroupTable() {
    }

    public static final String NAME = "groups";

    public static final String ID_COLUMN = "id";
    public static final String PARENT_ID_COLUMN = "parentId";
    public static final String NAME_COLUMN = "name";
    public static final String LEVEL_COLUMN = "level";

    public static void createTable(SQLiteDatabase db) {
        // id is a TEXT primary key, so two groups with the same id cannot both be inserted.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + PARENT_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + LEVEL_COLUMN + " INTEGER" + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }
}
