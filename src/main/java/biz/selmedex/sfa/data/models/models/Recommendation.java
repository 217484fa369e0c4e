/*
 * Pairs a product id with a quantity for one recommended product; Gson maps it to and from JSON.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recommendation {
    public Recommendation() {
    }

    public Recommendation(String productId, double count) {
        this.productId = productId;
        this.count = count;
    }

    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * Uses the JSON key quantity even though the field and its accessors are named count; the type
     * is double, so fractional quantities are kept.
     */
    @Expose
    @SerializedName("quantity")
    private double count;

    public double getCount() {
        return count;
    }

    public String getProductId() {
        return productId;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
