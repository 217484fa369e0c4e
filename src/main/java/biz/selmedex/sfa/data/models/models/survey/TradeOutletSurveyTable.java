/*
 * Defines the trade_outlet_surveys table name, its three column names and the statement that
 * creates the table.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletSurveyTable {

    private TradeOutletSurveyTable() {}

    public static final String NAME = "trade_outlet_surveys";

    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String SURVEY_ID_COLUMN = "surveyId";
    public static final String ANSWER_TIMESTAMP_COLUMN = "answerTimestamp";

    public static void createTable(SQLiteDatabase db) {
        // The primary key spans tradeOutletId and surveyId. An outlet can have many surveys and a
        // survey many outlets, but a given pair appears only once, and a plain insert of the same
        // pair again fails.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                        SURVEY_ID_COLUMN + " TEXT,\n" +
                        ANSWER_TIMESTAMP_COLUMN + " INTEGER,\n" +
                        "PRIMARY KEY(" + TRADE_OUTLET_ID_COLUMN + ", " + SURVEY_ID_COLUMN + ")" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

}
