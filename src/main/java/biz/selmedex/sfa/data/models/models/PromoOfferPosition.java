/*
 * Holds one product entry of a promotion, with a minimum count and a required flag. It is mapped
 * from JSON and to the promoOfferPositions table. It has the same shape as PromoOfferGiftPosition
 * minus price and currency.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "promoOfferPositions")
public class PromoOfferPosition {

    @Expose
    @SerializedName("minCount")
    @StorIOSQLiteColumn(name = "minCount")
    public double minCount;

    @Expose
    @SerializedName("productId")
    @StorIOSQLiteColumn(name = "productId")
    public String productId;

    @Expose
    @SerializedName("promotionId")
    @StorIOSQLiteColumn(name = "promotionId")
    public String promotionId;

    /**
     * Stored as INTEGER 1/0 and read back as true only for 1.
     */
    @Expose
    @SerializedName("required")
    @StorIOSQLiteColumn(name = "required")
    public boolean required;

    /**
     * id has no Gson annotations and is the key column the delete resolver matches on.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    public PromoOfferPosition() {
    }

    // GETTERS

    public String getId() {
        return id;
    }

    public double getMinCount() {
        return minCount;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMinCount(double minCount) {
        this.minCount = minCount;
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
