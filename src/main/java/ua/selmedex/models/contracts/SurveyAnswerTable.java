/*
 * Names the survey_answers table and its columns. Column gives bare names and FullColumn gives
 * table-qualified names. The table name uses underscores while the columns use camelCase, and both
 * are kept exactly as written.
 */
package ua.selmedex.models.contracts;

public interface SurveyAnswerTable {
    String NAME = "survey_answers";

    interface Column {
        String ANSWERS_JSON = "answersJson";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String ID = "id";
        String IS_SYNCED = "isSynced";
        String SURVEY_ID = "surveyId";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    /**
     * The prefix is the underscored table name, for example "survey_answers.surveyId".
     */
    interface FullColumn {
        String ANSWERS_JSON = NAME + "." + Column.ANSWERS_JSON;
        String CREATED_TIMESTAMP = NAME + "." + Column.CREATED_TIMESTAMP;
        String ID = NAME + "." + Column.ID;
        String IS_SYNCED = NAME + "." + Column.IS_SYNCED;
        String SURVEY_ID = NAME + "." + Column.SURVEY_ID;
        String TRADE_OUTLET_ADDRESS = NAME + "." + Column.TRADE_OUTLET_ADDRESS;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }
}
