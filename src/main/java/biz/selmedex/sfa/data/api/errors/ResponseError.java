/*
 * Reads the top-level JSON key error as a plain Object, so Gson yields maps, lists, strings,
 * numbers or booleans.
 */
package biz.selmedex.sfa.data.api.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseError {
    @Expose
    @SerializedName("error")
    public Object error;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }
}
