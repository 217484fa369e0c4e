/*
 * Holds the survey_groups table and column names shared by SurveyGroup's annotations and
 * resolvers. createTable builds the table from these same constants, so the DDL matches what the
 * resolvers read and write.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.sqlite.SQLiteDatabase;

public final class SurveyGroupTable {

    private SurveyGroupTable() {
    }

    public static final String NAME = "survey_groups";
    public static final String ID_COLUMN = "id";
    public static final String SURVEY_ID_COLUMN = "surveyId";
    public static final String NAME_COLUMN = "name";
    public static final String QUESTIONS_JSON_COLUMN = "questionsJson";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    /**
     * Makes no schema change for any oldVersion.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }

    /**
     * Produces CREATE TABLE survey_groups (id TEXT PRIMARY KEY, surveyId TEXT, name TEXT,
     * questionsJson TEXT, orderIndex INTEGER). It has no IF NOT EXISTS, so a second call on an
     * existing table throws.
     */
    public static void createTable(SQLiteDatabase database) {

        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(NAME).append(" (").append(ID_COLUMN).append(" TEXT PRIMARY KEY,");
        builder.append("\n").append(SURVEY_ID_COLUMN).append(" TEXT,");
        builder.append("\n").append(NAME_COLUMN).append(" TEXT,");
        builder.append("\n").append(QUESTIONS_JSON_COLUMN).append(" TEXT,");
        builder.append("\n").append(ORDER_INDEX_COLUMN).append(" INTEGER);");

        database.execSQL(builder.toString());
    }
}
