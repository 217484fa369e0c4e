/*
 * SurveyGroup is one named, ordered group of questions inside a survey. Gson fills id, name,
 * questions and orderIndex, while StorIO stores the row in survey_groups with the questions
 * flattened into questionsJson. The resolvers read and write only questionsJson. Call
 * convertInnerModelsToJSON before a put so the stored text reflects questions. Call
 * convertJsonsToInnerModels after a get to rebuild the list. surveyId has no Gson annotations and
 * links the row to its parent survey once a caller sets it.
 */
package biz.selmedex.sfa.data.models.models.survey;

import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.List;

@StorIOSQLiteType(table = SurveyGroupTable.NAME)
public class SurveyGroup implements InnerModelsConverter {

    @StorIOSQLiteColumn(key = true, name = SurveyGroupTable.ID_COLUMN)
    @SerializedName("id")
    @Expose
    public String id;

    /**
     * Set locally to the owning survey's id; the JSON payload does not supply it.
     */
    @StorIOSQLiteColumn(name = SurveyGroupTable.SURVEY_ID_COLUMN)
    public String surveyId;

    @StorIOSQLiteColumn(name = SurveyGroupTable.NAME_COLUMN)
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Not a column; survives storage only through questionsJson.
     */
    @SerializedName("questions")
    @Expose()
    private List<Question> questions = null;

    @StorIOSQLiteColumn(name = SurveyGroupTable.QUESTIONS_JSON_COLUMN)
    public String questionsJson;

    /**
     * Stored as INTEGER and defaults to 0 when the JSON lacks it.
     */
    @StorIOSQLiteColumn(name = SurveyGroupTable.ORDER_INDEX_COLUMN)
    @SerializedName("orderIndex")
    @Expose()
    public int orderIndex;

    @Override
    public void convertInnerModelsToJSON() {
        // A null list leaves questionsJson as it was instead of clearing it.
        if (getQuestions() != null) {
            questionsJson = GsonProvider.getInstance().toJson(getQuestions());
        }
    }

    @Override
    public void convertJsonsToInnerModels() {
        // The anonymous TypeToken subclass keeps the List<Question> element type, so Gson builds
        // Question objects instead of generic maps.
        Type listType = new TypeToken<List<Question>>() {
        }.getType();
        // Gson returns null for a null string, so a row with no questionsJson gives a null
        // questions list.
        questions = GsonProvider.getInstance().fromJson(questionsJson, listType);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getQuestionsJson() {
        return questionsJson;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setQuestionsJson(String questionsJson) {
        this.questionsJson = questionsJson;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public String toString() {
        return "SurveyGroup{" +
                "id='" + id + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", name='" + name + '\'' +
                ", questions=" + questions +
                ", questionsJson='" + questionsJson + '\'' +
                ", orderIndex=" + orderIndex +
                '}';
    }
}
