/*
 * Generic envelope whose status is read as a long from the JSON key error and whose payload T
 * comes from the field name response; Gson needs the full parameterized type to build T.
 */
package biz.selmedex.sfa.data.api.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response<T> {

    @Expose
    @SerializedName("error")
    private long status;

    @Expose
    private T response;

    public T getData() {
        return response;
    }

    public long getStatus() {
        return status;
    }

    public void setData(T data) {
        this.response = data;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
