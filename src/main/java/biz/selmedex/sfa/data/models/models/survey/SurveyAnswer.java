/*
 * SurveyAnswer holds one set of answers to a survey for a trade outlet and is both a Gson model
 * and a StorIO row of survey_answers. The answers list is not a column, so answersJson is what the
 * resolvers save and load. No code in this class converts between answers and answersJson. Callers
 * must keep the two consistent before a put and after a get. Fields marked @Expose(serialize =
 * false) can be read from JSON but are left out when Gson serializes with expose filtering. Only
 * tradeOutletId and answers are sent.
 */
package biz.selmedex.sfa.data.models.models.survey;

import biz.selmedex.sfa.synchronization.models.SyncModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.util.List;

@StorIOSQLiteType(table = SurveyAnswerTable.NAME)
public class SurveyAnswer extends SyncModel implements Serializable {

    /**
     * Primary key and SyncModel identity. It has no Gson annotations, so it is assigned locally
     * rather than taken from the payload.
     */
    @StorIOSQLiteColumn(key = true, name = SurveyAnswerTable.ID_COLUMN)
    public String id;

    @SerializedName("tradeOutletId")
    @Expose
    @StorIOSQLiteColumn(name = SurveyAnswerTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;

    /**
     * Sent in JSON but never stored directly; after a database read it stays null until rebuilt
     * from answersJson.
     */
    @SerializedName("answers")
    @Expose()
    private List<Answer> answers = null;

    /**
     * Text form of the answers list as kept in the survey_answers table.
     */
    @Expose(serialize = false)
    @StorIOSQLiteColumn(name = SurveyAnswerTable.ANSWERS_JSON_COLUMN)
    public String answersJson;

    @Expose(serialize = false)
    @StorIOSQLiteColumn(name = SurveyAnswerTable.SURVEY_ID_COLUMN)
    public String surveyId;

    @Expose(serialize = false)
    @StorIOSQLiteColumn(name = SurveyAnswerTable.TRADE_OUTLET_ADDRESS_COLUMN)
    public String tradeOutletAddress;

    @Expose(serialize = false)
    @StorIOSQLiteColumn(name = SurveyAnswerTable.CREATED_TIMESTAMP_COLUMN)
    public long createdTimestamp;

    /**
     * Written as a boolean and read back as the int 1 for true; any other stored value reads as
     * false.
     */
    @Expose(serialize = false)
    @StorIOSQLiteColumn(name = SurveyAnswerTable.IS_SYNCED_COLUMN)
    public boolean isSynced;

    public List<Answer> getAnswers() {
        return answers;
    }

    public String getAnswersJson() {
        return answersJson;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * Satisfies SyncModel's id contract with the database key.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getTradeOutletAddress() {
        return tradeOutletAddress;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setAnswersJson(String answersJson) {
        this.answersJson = answersJson;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public void setTradeOutletAddress(String tradeOutletAddress) {
        this.tradeOutletAddress = tradeOutletAddress;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * Omits answers and surveyId, so the printed form does not show either.
     */
    @Override
    public String toString() {
        return "SurveyAnswer{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", answersJson='" + answersJson + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", isSynced=" + isSynced +
                '}';
    }
}
