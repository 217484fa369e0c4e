/*
 * Pairs an AllDataResponse payload under the JSON key "data" with a PaginationResponse under
 * "pagination". It holds no logic, and either field stays null when its key is missing from the
 * parsed JSON.
 */
package biz.selmedex.sfa.data.models.models.synchronization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaginationDataResponse {

    @Expose
    @SerializedName("data")
    private AllDataResponse data;

    @Expose
    @SerializedName("pagination")
    private PaginationResponse pagination;

    public AllDataResponse getData() {
        return data;
    }

    public PaginationResponse getPagination() {
        return pagination;
    }

    public void setData(AllDataResponse data) {
        this.data = data;
    }

    public void setPagination(PaginationResponse pagination) {
        this.pagination = pagination;
    }
}
