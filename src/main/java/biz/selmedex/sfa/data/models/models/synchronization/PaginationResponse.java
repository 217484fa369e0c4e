/*
 * Gson reads the page count of a paged download into this holder; with no setter, only
 * deserialization fills it.
 */
package biz.selmedex.sfa.data.models.models.synchronization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging info of a paged download; totalPages is 0 when the key is missing.
 */
public class PaginationResponse {

    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
