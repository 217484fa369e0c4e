/*
 * A survey question as Gson reads it; there are no setters, so only deserialization fills it. The
 * primitive fields entityDataType, required and orderIndex stay 0 or false when the JSON lacks
 * them.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /** one of {@link biz.selmedex.sfa.useCases.survey.models.EntityDataType} */
    @Expose
    @SerializedName("entityDataType")
    private int entityDataType;
    @Expose
    @SerializedName("required")
    private boolean required;
    @Expose
    @SerializedName("orderIndex")
    private int orderIndex;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEntityDataType() {
        return entityDataType;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Returned as stored; nothing here sorts questions by it.
     */
    public int getOrderIndex() {
        return orderIndex;
    }
}
