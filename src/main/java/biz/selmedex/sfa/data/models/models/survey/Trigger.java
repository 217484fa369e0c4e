/*
 * Row model for the triggers table, holding event, scheduler and required settings for one survey.
 * Gson fills the three exposed fields from JSON. StorIO maps all four fields to columns through
 * the resolver classes in this package.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = TriggerTable.NAME)
public class Trigger {

    @StorIOSQLiteColumn(name = TriggerTable.SURVEY_ID_COLUMN, key = true)
    public String surveyId;
    @StorIOSQLiteColumn(name = TriggerTable.EVENT_COLUMN)
    @SerializedName("event")
    @Expose
    public int event;
    @StorIOSQLiteColumn(name = TriggerTable.SCHEDULER_COLUMN)
    @SerializedName("scheduler")
    @Expose
    public int scheduler;
    /**
     * Stored in an INTEGER column: the put resolver writes the boolean, and the get resolver reads
     * back true only for 1.
     */
    @StorIOSQLiteColumn(name = TriggerTable.REQUIRED_COLUMN)
    @SerializedName("required")
    @Expose
    public boolean required;

    public int getEvent() {
        return event;
    }

    public boolean getRequired() {
        return required;
    }

    public int getScheduler() {
        return scheduler;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setScheduler(int scheduler) {
        this.scheduler = scheduler;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }
}
