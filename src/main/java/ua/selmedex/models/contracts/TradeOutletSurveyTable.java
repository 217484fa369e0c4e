/*
 * Names the trade_outlet_surveys table and its three columns, as bare names and as qualified
 * names.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletSurveyTable {
    String NAME = "trade_outlet_surveys";

    interface Column {
        String ANSWER_TIMESTAMP = "answerTimestamp";
        String SURVEY_ID = "surveyId";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    /**
     * Each value is NAME, a dot and the column, for example
     * "trade_outlet_surveys.answerTimestamp".
     */
    interface FullColumn {
        String ANSWER_TIMESTAMP = NAME + "." + Column.ANSWER_TIMESTAMP;
        String SURVEY_ID = NAME + "." + Column.SURVEY_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }
}
