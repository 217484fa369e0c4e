/*
 * Holds the survey_answers table name and column names that SurveyAnswer's annotations and its
 * three resolvers all refer to. Renaming a constant renames the column everywhere but does not
 * alter an existing table. createTable builds the schema from the same constants, keeping the DDL
 * and the mappings aligned.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.sqlite.SQLiteDatabase;

public final class SurveyAnswerTable {

    private SurveyAnswerTable() {
    }

    public static final String NAME = "survey_answers";
    public static final String ID_COLUMN = "id";
    public static final String SURVEY_ID_COLUMN = "surveyId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String ANSWERS_JSON_COLUMN = "answersJson";
    public static final String TRADE_OUTLET_ADDRESS_COLUMN = "tradeOutletAddress";
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    public static final String IS_SYNCED_COLUMN = "isSynced";

    /**
     * Makes no schema change for any oldVersion.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }

    /**
     * Produces CREATE TABLE survey_answers (id TEXT PRIMARY KEY, surveyId TEXT, tradeOutletId
     * TEXT, answersJson TEXT, tradeOutletAddress TEXT, createdTimestamp INTEGER, isSynced
     * INTEGER). It has no IF NOT EXISTS, so calling it when the table exists throws.
     */
    public static void createTable(SQLiteDatabase database) {

        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(NAME).append(" (").append(ID_COLUMN).append(" TEXT PRIMARY KEY,");
        builder.append("\n").append(SURVEY_ID_COLUMN).append(" TEXT,");
        builder.append("\n").append(TRADE_OUTLET_ID_COLUMN).append(" TEXT,");
        builder.append("\n").append(ANSWERS_JSON_COLUMN).append(" TEXT,");
        builder.append("\n").append(TRADE_OUTLET_ADDRESS_COLUMN).append(" TEXT,");
        // INTEGER holds the full long timestamp.
        builder.append("\n").append(CREATED_TIMESTAMP_COLUMN).append(" INTEGER,");
        builder.append("\n").append(IS_SYNCED_COLUMN).append(" INTEGER);");

        database.execSQL(builder.toString());
    }
}
