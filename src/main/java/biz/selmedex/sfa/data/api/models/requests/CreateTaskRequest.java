package biz.selmedex.sfa.data.api.models.requests;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.task.Task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for creating a task. Either built from a Task or filled through setters after the empty
 * constructor.
 */
public class CreateTaskRequest {

    /**
     * Trade Outlet ID
     */
    @Expose
    @SerializedName("tradeOutletId")
    public String tradeOutletId;

    /**
     * Responsible ID
     */
    @Expose
    @SerializedName("responsibleId")
    public String responsibleId;

    /**
     * Status ID
     */
    @Expose
    @SerializedName("statusId")
    public String statusId;

    /**
     * Name
     */
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Description
     */
    @Expose
    @SerializedName("description")
    public String description;

    /**
     * DateTill
     */
    @Expose
    @SerializedName("dateTill")
    public String dateTill;

    /**
     * @return Trade Outlet ID
     */
    public String getTradeOutletId() {
        return tradeOutletId;
    }

    /**
     * @param tradeOutletId Trade Outlet ID
     */
    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * @return Responsible ID
     */
    public String getResponsibleId() {
        return responsibleId;
    }

    /**
     * @param responsibleId Responsible ID
     */
    public void setResponsibleId(String responsibleId) {
        this.responsibleId = responsibleId;
    }

    /**
     * @return Status ID
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * @param statusId Status ID
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * @return Name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return DateTill
     */
    public String getDateTill() {
        return dateTill;
    }

    /**
     * @param dateTill DateTill
     */
    public void setDateTill(String dateTill) {
        this.dateTill = dateTill;
    }

    /**
     * Empty instance for callers that set every field themselves.
     */
    public CreateTaskRequest() {}

    /**
     * The task must have a creating user, or getCreatedByUser().getId() throws
     * NullPointerException; that user is sent as the responsible one.
     */
    public CreateTaskRequest(Task task) {
        this.setTradeOutletId(task.getTradeOutletId());
        this.setResponsibleId(task.getCreatedByUser().getId());
        // Only this exact id is swapped; any other status, including null, is sent unchanged
        // because equals is called on the literal.
        String status = task.getStatusId();
        // this status is sent to the server as a different one
        if("e50b0345-bb3f-401e-8748-ec0218cb1c32".equals(status))
        {
            this.setStatusId("f1ca3e2d-d2b7-4b1d-a7ab-fac254454700");
        } else {
            this.setStatusId(status);
        }
        this.setName(task.getName());
        this.setDescription(task.getDescription());
        // dateTill goes out as the string DateUtils builds from the task's timestamp, not as the
        // raw number.
        this.setDateTill(DateUtils.fromTimestampToIso8601(task.getDateTillTimestamp()));
    }
}
