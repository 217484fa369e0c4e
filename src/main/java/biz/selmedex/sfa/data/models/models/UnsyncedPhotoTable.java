/*
 * Defines the unsyncedPhoto table, with its name, two column names and CREATE statement, which the
 * UnsyncedPhoto resolvers use.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class UnsyncedPhotoTable {

    private UnsyncedPhotoTable() {
    }

    public static final String NAME = "unsyncedPhoto";


    public static final String URL_COLUMN = "url";
    public static final String VERSION_COLUMN = "version";

    public static void createTable(SQLiteDatabase database) {
        // Has no IF NOT EXISTS, so it runs once per database. The version is stored as an INTEGER,
        // which holds the model's long.
        database.execSQL("" + "CREATE TABLE " + NAME + " (" + URL_COLUMN + " TEXT PRIMARY KEY,"
                + "\n" + VERSION_COLUMN + " INTEGER);");
    }


    public static void updateTable(SQLiteDatabase database, int version) {
    }
}
