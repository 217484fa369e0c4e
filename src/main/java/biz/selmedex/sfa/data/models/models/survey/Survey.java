/*
 * Survey is a model that Gson fills from JSON through its @SerializedName fields and that StorIO
 * maps to rows of the "surveys" table through its @StorIOSQLiteColumn fields. Six fields are
 * columns: id, name, description, manualActivation, dateTillTimestamp and isFilledBefore. The
 * Survey resolvers read and write only those six. surveyGroups and trigger come only from JSON or
 * setters, so a Survey loaded from the database has both null. isFilledBefore is the one column
 * with no Gson annotations.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.List;

@StorIOSQLiteType(table = "surveys")
public class Survey {

    /**
     * Primary key of the surveys table; the put and delete resolvers match rows with "id = ?" on
     * this value.
     */
    @StorIOSQLiteColumn(key = true, name = "id")
    @SerializedName("id")
    @Expose
    public String id;

    @StorIOSQLiteColumn(name = "name")
    @SerializedName("name")
    @Expose
    public String name;

    @StorIOSQLiteColumn(name = "description")
    @SerializedName("description")
    @Expose
    public String description;

    /**
     * Not a column. Group rows live in their own table, linked by SurveyGroup.surveyId, so this
     * list is null after a database read unless a caller sets it.
     */
    @SerializedName("surveyGroups")
    @Expose()
    private List<SurveyGroup> surveyGroups = null;

    @StorIOSQLiteColumn(name = "manualActivation")
    @SerializedName("manualActivation")
    @Expose
    public boolean manualActivation;

    /**
     * JSON-only; nothing in the Survey resolvers stores or restores it.
     */
    @SerializedName("trigger")
    @Expose()
    private Trigger trigger;

    /**
     * Stored as INTEGER; stays 0 when the JSON omits it.
     */
    @StorIOSQLiteColumn(name = "dateTillTimestamp")
    @SerializedName("dateTillTimestamp")
    @Expose
    public long dateTillTimestamp;

    /**
     * Persisted like the other columns but absent from the JSON mapping annotations.
     */
    @StorIOSQLiteColumn(name = "isFilledBefore")
    public boolean isFilledBefore;

    public long getDateTillTimestamp() {
        return dateTillTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SurveyGroup> getSurveyGroups() {
        return surveyGroups;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public boolean isFilledBefore() {
        return isFilledBefore;
    }

    public boolean isManualActivation() {
        return manualActivation;
    }

    public void setDateTillTimestamp(long dateTillTimestamp) {
        this.dateTillTimestamp = dateTillTimestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilledBefore(boolean filledBefore) {
        isFilledBefore = filledBefore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManualActivation(boolean manualActivation) {
        this.manualActivation = manualActivation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurveyGroups(List<SurveyGroup> surveyGroups) {
        this.surveyGroups = surveyGroups;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    /**
     * Concatenates surveyGroups and trigger, so their own toString output is included, or "null"
     * when unset.
     */
    @Override
    public String toString() {
        return "Survey{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", surveyGroups=" + surveyGroups +
                ", manualActivation=" + manualActivation +
                ", trigger=" + trigger +
                ", dateTillTimestamp=" + dateTillTimestamp +
                ", isFilledBefore=" + isFilledBefore +
                '}';
    }
}
