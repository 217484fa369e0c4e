/*
 * Holds one gift item of a promotion: the product, its price and currency, a minimum count and
 * whether it is required. It is mapped both from JSON and to the promoOfferGiftPositions table.
 * Reads and writes of that table go through the hand-written resolvers bundled in
 * PromoOfferGiftPositionSQLiteTypeMapping.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "promoOfferGiftPositions")
public class PromoOfferGiftPosition {

    /**
     * The JSON key is currencyIso, but the column and field are currencyId. Because the JSON name
     * and the column name differ, each must be changed in its own annotation.
     */
    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = "currencyId")
    public String currencyId;

    /**
     * id has no Gson annotations and is the table's key. The delete and update queries match rows
     * by it.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("minCount")
    @StorIOSQLiteColumn(name = "minCount")
    public double minCount;

    @Expose
    @SerializedName("price")
    @StorIOSQLiteColumn(name = "price")
    public double price;

    @Expose
    @SerializedName("productId")
    @StorIOSQLiteColumn(name = "productId")
    public String productId;

    @Expose
    @SerializedName("promotionId")
    @StorIOSQLiteColumn(name = "promotionId")
    public String promotionId;

    /**
     * Stored as INTEGER 1 or 0 and read back as true only for 1.
     */
    @Expose
    @SerializedName("required")
    @StorIOSQLiteColumn(name = "required")
    public boolean required;

    // constructors

    public PromoOfferGiftPosition() {
    }

    // GETTERS

    public String getCurrencyId() {
        return currencyId;
    }

    public String getId() {
        return id;
    }

    public double getMinCount() {
        return minCount;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public boolean isRequired() {
        return required;
    }

    // SETTERS

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinCount(double minCount) {
        this.minCount = minCount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
