/*
 * Describes one patch entry as op, path and value strings in JSON Patch form; the constants give
 * the path and operation for replacing a status id.
 */
package biz.selmedex.sfa.data.api.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRequest {

    /**
     * Operation
     */
    @Expose
    @SerializedName("op")
    public String op;
    /**
     * Path
     */
    @Expose
    @SerializedName("path")
    public String path;

    /**
     * Typed as String, so Gson always writes the value as a JSON string.
     */
    @Expose
    @SerializedName("value")
    public String value;

    /**
     * new UpdateRequest(OP_REPLACE, PATH_STATUS, id) serializes to op replace, path /statusId and
     * value id.
     */
    public static final String PATH_STATUS = "/statusId";
    public static final String OP_REPLACE = "replace";

    /**
     * @param op Operation
     * @param path Path
     * @param value Value
     */
    public UpdateRequest(String op, String path, String value) {
        this.op = op;
        this.path = path;
        this.value = value;
    }

    /**
     * @return Operation
     */
    public String getOp() {
        return op;}

    /**
     * @param op Operation
     */
    public void setOp(String op) {
        this.op = op;
    }

    /**
     * @return Path
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path Path
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    }
