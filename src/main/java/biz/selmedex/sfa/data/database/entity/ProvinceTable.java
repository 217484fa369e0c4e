/*
 * Holds the provinces table name and column names that the Province annotations and resolvers
 * share. It also holds the statement that creates the table, with id as the text primary key.
 */
package biz.selmedex.sfa.data.database.entity;

import android.database.sqlite.SQLiteDatabase;

public final class ProvinceTable {

    public static final String NAME = "provinces";
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";

    public ProvinceTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        NAME_COLUMN + " TEXT" +
                        ");");
    }

    /**
     * Takes the database version so that the schema migration code can call it, but its body is
     * empty.
     */
    public static void updateTable(SQLiteDatabase db, int currentVersion) {
    }
}
