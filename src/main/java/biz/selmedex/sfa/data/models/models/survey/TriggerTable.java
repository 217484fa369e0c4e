/*
 * Defines the triggers table name, its four column names and the statement that creates the table.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.sqlite.SQLiteDatabase;

public final class TriggerTable {

    private TriggerTable() {}

    public static final String NAME = "triggers";

    public static final String SURVEY_ID_COLUMN = "surveyId";
    public static final String EVENT_COLUMN = "event";
    public static final String SCHEDULER_COLUMN = "scheduler";
    public static final String REQUIRED_COLUMN = "required";

    /**
     * surveyId is a TEXT primary key, so each survey has at most one trigger row. required is an
     * INTEGER column holding the boolean as 1 or 0. Running this again on an existing table fails.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        SURVEY_ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        EVENT_COLUMN + " INTEGER,\n" +
                        SCHEDULER_COLUMN + " INTEGER,\n" +
                        REQUIRED_COLUMN + " INTEGER" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

}
