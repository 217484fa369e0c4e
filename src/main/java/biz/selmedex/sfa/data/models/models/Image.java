/*
 * Holds an image URL and its position for ordering, filled from JSON by Gson.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.interfaces.OrderIndexComparable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image implements OrderIndexComparable {

    @SerializedName("url")
    @Expose
    @Nullable
    private String url;

    @SerializedName("orderIndex")
    @Expose
    private int orderIndex;

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    /**
     * Autoboxes the int field into the Integer the interface requires; if the JSON has no
     * orderIndex, the value stays 0.
     */
    @Override
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
