/*
 * Defines the user_data table name and columns and its schema. The upgrade hook has an empty body.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class UserDataTable {

    private UserDataTable() {
    }

    public static final String NAME = "user_data";


    ////// Columns:
    public static final String USER_NAME_COLUMN = "userName";
    public static final String ALL_DATA_LOADED_COLUMN = "allDataLoaded";


    public static void createTable(SQLiteDatabase database) {
        // userName is TEXT PRIMARY KEY, so each user name has at most one row.
        database.execSQL("CREATE TABLE " + NAME + " (" + USER_NAME_COLUMN+" TEXT PRIMARY KEY,\n"
                + ALL_DATA_LOADED_COLUMN + " INTEGER);"
        );
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
