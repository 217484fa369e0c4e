/*
 * Holds the name of the posts table and its column names, and the SQL that creates it with id as a
 * text primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PostTable {
    private PostTable() {}

    public static final String NAME = "posts";

    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";

    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT"
                + ");");
    }

    /**
     * Takes the old schema version but changes nothing for any version.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
