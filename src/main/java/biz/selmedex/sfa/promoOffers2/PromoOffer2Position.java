/*
 * Holds one product position of a promo offer, with its price, a required flag, and optional
 * count, packaging, entity-property and sum bounds. Gson fills the exposed fields from JSON, and
 * the StorIO annotations map the annotated fields to promo_offer2_position, with id as the key. id
 * and promoOfferId are columns without @Expose, so they are stored but, under a Gson that honours
 * only exposed fields, must be set by code. promoOfferType has no column and is not saved.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "promo_offer2_position")
public class PromoOffer2Position {

    /**
     * The only key column, so a put of a position with an existing id replaces that row's values.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("productId")
    @StorIOSQLiteColumn(name = "productId")
    public String productId;

    /**
     * A primitive, so a position read from JSON without a price has 0.0 rather than null;
     * isRequired likewise defaults to false.
     */
    @Expose
    @SerializedName("price")
    @StorIOSQLiteColumn(name = "price")
    public double price;

    @Expose
    @SerializedName("isRequired")
    @StorIOSQLiteColumn(name = "isRequired")
    public boolean isRequired;

    @Expose
    @SerializedName("countMin")
    @StorIOSQLiteColumn(name = "countMin")
    @Nullable
    public Integer countMin;

    @Expose
    @SerializedName("countMax")
    @StorIOSQLiteColumn(name = "countMax")
    @Nullable
    public Integer countMax;

    @Expose
    @SerializedName("packagingId")
    @StorIOSQLiteColumn(name = "packagingId")
    @Nullable
    public String packagingId;

    @Expose
    @SerializedName("packagingMin")
    @StorIOSQLiteColumn(name = "packagingMin")
    public Double packagingMin;

    @Expose
    @SerializedName("packagingMax")
    @StorIOSQLiteColumn(name = "packagingMax")
    public Double packagingMax;

    @Expose
    @SerializedName("entityPropertyId")
    @StorIOSQLiteColumn(name = "entityPropertyId")
    @Nullable
    public String entityPropertyId;

    @Expose
    @SerializedName("entityPropertyMin")
    @StorIOSQLiteColumn(name = "entityPropertyMin")
    public Double entityPropertyMin;

    @Expose
    @SerializedName("entityPropertyMax")
    @StorIOSQLiteColumn(name = "entityPropertyMax")
    public Double entityPropertyMax;

    @Expose
    @SerializedName("sumMin")
    @StorIOSQLiteColumn(name = "sumMin")
    @Nullable
    public Double sumMin;

    @Expose
    @SerializedName("sumMax")
    @StorIOSQLiteColumn(name = "sumMax")
    @Nullable
    public Double sumMax;

    @StorIOSQLiteColumn(name = "promoOfferId")
    public String promoOfferId;

    /**
     * Has no StorIO column, so its value is not saved with the position.
     */
    @Nullable
    public Integer promoOfferType;

    /**
     * Gson uses this no-argument constructor, so fields absent from the JSON keep their Java
     * defaults.
     */
    public PromoOffer2Position() {
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getPromoOfferId() {
        return promoOfferId;
    }

    @Nullable
    public Integer getPromoOfferType() {
        return promoOfferType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromoOfferId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    public void setPromoOfferType(@Nullable Integer promoOfferType) {
        this.promoOfferType = promoOfferType;
    }

}
