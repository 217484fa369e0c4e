package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds stock figures for one product as read from JSON by Gson. Every quantity is a boxed Double,
 * so a field missing from the JSON stays null rather than 0.0. The expiration date is kept as the
 * raw string from the payload.
 */
public class TradeOutletStock {

    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * null means no value was supplied, which is different from a count of 0.0. Callers must check
     * before unboxing, or they will get a NullPointerException.
     */
    @Expose
    @SerializedName("faces")
    private Double faces;
    @Expose
    @SerializedName("shelf")
    private Double shelf;
    @Expose
    @SerializedName("warehouse")
    private Double warehouse;
    @Expose
    @SerializedName("common")
    private Double common;
    /**
     * Kept as the unparsed string from the JSON. This class applies no date format or validation.
     */
    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;

    public Double getCommon() {
        return common;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Double getFaces() {
        return faces;
    }

    public String getProductId() {
        return productId;
    }

    public Double getShelf() {
        return shelf;
    }

    public Double getWarehouse() {
        return warehouse;
    }

    public void setCommon(Double common) {
        this.common = common;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFaces(Double faces) {
        this.faces = faces;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShelf(Double shelf) {
        this.shelf = shelf;
    }

    public void setWarehouse(Double warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Prints every field, with null shown as the text null.
     */
    @Override
    public String toString() {
        return "TradeOutletStock{" +
                "productId='" + productId + '\'' +
                ", faces=" + faces +
                ", shelf=" + shelf +
                ", warehouse=" + warehouse +
                ", common=" + common +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }
}
