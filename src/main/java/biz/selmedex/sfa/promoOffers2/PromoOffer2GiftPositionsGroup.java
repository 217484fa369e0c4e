/*
 * Describes a group of gift positions in a promo offer, with optional bounds on SKUs, counts, a
 * packaging, an entity property and sums. Gson fills the exposed fields from JSON. StorIO stores
 * the scalar columns in promo_offer2_gift_positions_group through the hand-written put, get and
 * delete resolvers, which reach the fields through the getters and setters here. The gifts list
 * travels only in JSON: it is not a column, and the get resolver never sets it.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.List;

@StorIOSQLiteType(table = "promo_offer2_gift_positions_group")
public class PromoOffer2GiftPositionsGroup {

    /**
     * Forms the key together with promoOfferId, matching the table's composite primary key, so one
     * id may appear once per offer.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @StorIOSQLiteColumn(name = "promoOfferId", key = true)
    public String promoOfferId;

    /**
     * Null is written as SQL NULL and read back as null, because the get resolver skips NULL
     * columns. The same holds for the other boxed bounds.
     */
    @Expose
    @SerializedName("skuMin")
    @StorIOSQLiteColumn(name = "skuMin")
    @Nullable
    public Integer skuMin;

    @Expose
    @SerializedName("skuMax")
    @StorIOSQLiteColumn(name = "skuMax")
    @Nullable
    public Integer skuMax;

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

    /**
     * Has no StorIO column, so the gifts are neither stored in nor restored from this table.
     */
    @Expose
    @SerializedName("gifts")
    public List<PromoOffer2GiftPosition> gifts;

    public Integer getCountMax() {
        return countMax;
    }

    public Integer getCountMin() {
        return countMin;
    }

    public String getEntityPropertyId() {
        return entityPropertyId;
    }

    public Double getEntityPropertyMax() {
        return entityPropertyMax;
    }

    public Double getEntityPropertyMin() {
        return entityPropertyMin;
    }

    public List<PromoOffer2GiftPosition> getGifts() {
        return gifts;
    }

    public String getId() {
        return id;
    }

    public String getPackagingId() {
        return packagingId;
    }

    public Double getPackagingMax() {
        return packagingMax;
    }

    public Double getPackagingMin() {
        return packagingMin;
    }

    public String getPromoOfferId() {
        return promoOfferId;
    }

    public Integer getSkuMax() {
        return skuMax;
    }

    public Integer getSkuMin() {
        return skuMin;
    }

    public Double getSumMax() {
        return sumMax;
    }

    public Double getSumMin() {
        return sumMin;
    }

    /**
     * Takes a primitive, so it cannot set the field to null; setCountMin, setSkuMin, setSkuMax,
     * setSumMin and setSumMax do the same. The get resolver calls these only when the column holds
     * a value.
     */
    public void setCountMax(int countMax) {
        this.countMax = countMax;
    }

    public void setCountMin(int countMin) {
        this.countMin = countMin;
    }

    public void setEntityPropertyId(String entityPropertyId) {
        this.entityPropertyId = entityPropertyId;
    }

    public void setEntityPropertyMax(Double entityPropertyMax) {
        this.entityPropertyMax = entityPropertyMax;
    }

    public void setEntityPropertyMin(Double entityPropertyMin) {
        this.entityPropertyMin = entityPropertyMin;
    }

    public void setGifts(List<PromoOffer2GiftPosition> gifts) {
        this.gifts = gifts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackagingId(String packagingId) {
        this.packagingId = packagingId;
    }

    public void setPackagingMax(Double packagingMax) {
        this.packagingMax = packagingMax;
    }

    public void setPackagingMin(Double packagingMin) {
        this.packagingMin = packagingMin;
    }

    public void setPromoOfferId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    public void setSkuMax(int skuMax) {
        this.skuMax = skuMax;
    }

    public void setSkuMin(int skuMin) {
        this.skuMin = skuMin;
    }

    public void setSumMax(double sumMax) {
        this.sumMax = sumMax;
    }

    public void setSumMin(double sumMin) {
        this.sumMin = sumMin;
    }

}
