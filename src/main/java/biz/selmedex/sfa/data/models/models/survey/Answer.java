/*
 * One answer tied to a question by questionId, with its value held as text whatever the question's
 * type. Gson maps both fields, setters let code fill them, and Serializable lets Java
 * serialization carry it.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Answer implements Serializable {

    @Expose
    @SerializedName("questionId")
    private String questionId;
    @Expose
    @SerializedName("value")
    private String value;

    public String getQuestionId() {
        return questionId;
    }

    public String getValue() {
        return value;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
