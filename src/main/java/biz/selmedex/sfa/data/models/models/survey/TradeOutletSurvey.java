/*
 * Row model for the trade_outlet_surveys table, linking one trade outlet to one survey together
 * with an answer time. Gson maps it to and from JSON through the exposed serialized names. StorIO
 * maps it to SQLite through the put, get and delete resolver classes in this package, which read
 * and write the public fields directly.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = TradeOutletSurveyTable.NAME)
public class TradeOutletSurvey {

    /**
     * tradeOutletId and surveyId together form the key. The update and delete resolvers match rows
     * on both of them, and the table's composite primary key allows one row per pair.
     */
    @StorIOSQLiteColumn(name = TradeOutletSurveyTable.TRADE_OUTLET_ID_COLUMN, key = true)
    @SerializedName("tradeOutletId")
    @Expose
    public String tradeOutletId;
    @StorIOSQLiteColumn(name = TradeOutletSurveyTable.SURVEY_ID_COLUMN, key = true)
    @SerializedName("surveyId")
    @Expose
    public String surveyId;
    /**
     * This is a primitive long, so a new instance, or JSON that leaves the field out, gives 0
     * rather than null.
     */
    @StorIOSQLiteColumn(name = TradeOutletSurveyTable.ANSWER_TIMESTAMP_COLUMN)
    @SerializedName("answerTimestamp")
    @Expose
    public long answerTimestamp;

    @Override
    public String toString() {
        return "TradeOutletSurvey{" +
                "tradeOutletId='" + tradeOutletId + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", answerTimestamp=" + answerTimestamp +
                '}';
    }

    public long getAnswerTimestamp() {
        return answerTimestamp;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public void setAnswerTimestamp(long answerTimestamp) {
        this.answerTimestamp = answerTimestamp;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

}
