/*
 * Wraps the Error object found under the top-level JSON key error of an error body.
 */
package biz.selmedex.sfa.data.api.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkFullError {
    @Expose
    @SerializedName("error")
    public Error error;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
