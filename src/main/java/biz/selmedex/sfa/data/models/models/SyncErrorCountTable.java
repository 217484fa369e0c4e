/*
 * Holds the SyncErrorCount table name and column names, and the SQL that creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class SyncErrorCountTable {

    public static final String NAME = "SyncErrorCount";

    public static final String ENTITY_ID_COLUMN = "entityId";
    public static final String COUNT_COLUMN = "count";
    public static final String ERRORS_COLUMN = "errors";

    private SyncErrorCountTable() {
    }

    /**
     * entityId is the TEXT primary key, so there is at most one row of count and errors per
     * entity.
     */
    public static void createTable(SQLiteDatabase database) {
        //create SyncErrorCountTable
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ENTITY_ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + COUNT_COLUMN + " INTEGER,\n"
                + ERRORS_COLUMN + " TEXT);");
    }

    /**
     * Takes no action for any version, so upgrades leave this table unchanged.
     */
    public static void updateTable(SQLiteDatabase database, int version) {

    }

}
