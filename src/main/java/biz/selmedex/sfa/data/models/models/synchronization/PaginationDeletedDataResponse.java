/*
 * Pairs one page of deleted-data lists, a DeletedDataResponse under the JSON key "data", with a
 * PaginationResponse under "pagination". Either field stays null when its key is absent.
 */
package biz.selmedex.sfa.data.models.models.synchronization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaginationDeletedDataResponse {
    @Expose
    @SerializedName("data")
    private DeletedDataResponse data;

    @Expose
    @SerializedName("pagination")
    private PaginationResponse pagination;

    public DeletedDataResponse getData() {
        return data;
    }

    public PaginationResponse getPagination() {
        return pagination;
    }

    public void setData(DeletedDataResponse data) {
        this.data = data;
    }

    public void setPagination(PaginationResponse pagination) {
        this.pagination = pagination;
    }
}
