/*
 * Models the error object of a server error body: code, message, target and a list of Detail
 * entries, each bound by Gson to the JSON key of the same name.
 */
package biz.selmedex.sfa.data.api.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Error {
    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("target")
    public String target;

    /**
     * Starts as null and stays null when the JSON has no details key, so getDetails can return
     * null.
     */
    @Expose
    @SerializedName("details")
    public List<Detail> details = null;

    public String getCode() {
        return code;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    public String getTarget() {
        return target;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
