/*
 * Holds the surveys table name, its column names and the SQL that creates the table. Other code
 * uses these constants instead of literal strings, which keeps queries and the schema in step.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.sqlite.SQLiteDatabase;

public final class SurveyTable {

    private SurveyTable() {}

    public static final String NAME = "surveys";

    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String MANUAL_ACTIVATION_COLUMN = "manualActivation";
    public static final String DATE_TILL_TIMESTAMP_COLUMN = "dateTillTimestamp";
    public static final String IS_FILLED_BEFORE_COLUMN = "isFilledBefore";

    /**
     * Runs a single CREATE TABLE statement, which fails if the table already exists, so it belongs
     * in first-time database setup. The id column is a TEXT primary key, so no two rows can share
     * an id.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        NAME_COLUMN + " TEXT,\n" +
                        DESCRIPTION_COLUMN + " TEXT,\n" +
                        MANUAL_ACTIVATION_COLUMN + " INTEGER,\n" +
                        DATE_TILL_TIMESTAMP_COLUMN + " INTEGER,\n" +
                        IS_FILLED_BEFORE_COLUMN + " INTEGER" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

}
