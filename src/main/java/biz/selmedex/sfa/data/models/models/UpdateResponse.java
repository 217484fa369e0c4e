/*
 * A single-field JSON model that the create calls in AppServerSpecs return, with Gson filling the
 * private id through reflection.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server answer to a create call: the id the server gave the new record.
 */
public class UpdateResponse {

    @Expose
    @SerializedName("id")
    private String id;

    public UpdateResponse() {
    }

    /**
     * Builds an answer in code with a known id, since the field has no setter.
     */
    public UpdateResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "UpdateResponse{" +
                "id='" + id + '\'' +
                '}';
    }
}
