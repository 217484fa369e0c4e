/*
 * Holds the histories table name, the column names used by all History resolvers, and the
 * statement that creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class HistoryTable {

    private HistoryTable(){}

    public static final String NAME = "histories";
    public static final String ID_COLUMN = "id";
    public static final String ENTITY_ID_COLUMN = "entityId";
    public static final String TYPE_ID_COLUMN = "typeId";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String STATUS_ID_COLUMN = "statusId";
    public static final String STATUS_DESCRIPTION_COLUMN = "statusDescription";

    public static void createTable(SQLiteDatabase db) {
        // id is a TEXT primary key; timestamp is INTEGER, which SQLite stores in up to 8 bytes,
        // wide enough for the Java long it receives.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + ENTITY_ID_COLUMN + " TEXT,\n"
                + TYPE_ID_COLUMN + " TEXT,\n"
                + TIMESTAMP_COLUMN + " INTEGER,\n"
                + STATUS_ID_COLUMN + " TEXT,\n"
                + STATUS_DESCRIPTION_COLUMN + " TEXT" + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }
}
