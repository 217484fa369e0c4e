/*
 * Describes one group of promo offer positions, filled either by Gson from JSON or by the group
 * get resolver from a database row. Only the scalar limits, the id and promoOfferId are stored in
 * the group table. The positions list has no column, so a group read from the database has
 * positions left null. The getters return fields as they are and the setters assign them, with the
 * numeric setters taking primitives.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.List;

/**
 * The table name ties this class to PromoOffer2PositionsGroupTable, and the column names in the
 * field annotations match that table's constants.
 */
@StorIOSQLiteType(table = PromoOffer2PositionsGroupTable.NAME)
public class PromoOffer2PositionsGroup {

    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.PROMO_OFFER_ID_COLUMN)
    public String promoOfferId;

    /**
     * Filled only from JSON; neither the group put resolver nor the group get resolver touches it.
     */
    @Expose
    @SerializedName("positions")
    public List<PromoOffer2Position> positions;

    /**
     * A NULL column or a missing JSON key leaves it null, and the getters return that null.
     */
    @Nullable
    @Expose
    @SerializedName("skuMin")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.SKU_MIN_COLUMN)
    public Integer skuMin;

    @Nullable
    @Expose
    @SerializedName("skuMax")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.SKU_MAX_COLUMN)
    public Integer skuMax;

    @Nullable
    @Expose
    @SerializedName("countMin")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.COUNT_MIN_COLUMN)
    public Integer countMin;

    @Nullable
    @Expose
    @SerializedName("countMax")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.COUNT_MAX_COLUMN)
    public Integer countMax;

    @Nullable
    @Expose
    @SerializedName("packagingId")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.PACKAGING_ID_COLUMN)
    public String packagingId;

    @Expose
    @SerializedName("packagingMin")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.PACKAGING_MIN_COLUMN)
    public Double packagingMin;

    @Expose
    @SerializedName("packagingMax")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.PACKAGING_MAX_COLUMN)
    public Double packagingMax;

    @Nullable
    @Expose
    @SerializedName("entityPropertyId")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_ID_COLUMN)
    public String entityPropertyId;

    @Expose
    @SerializedName("entityPropertyMin")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MIN_COLUMN)
    public Double entityPropertyMin;

    @Expose
    @SerializedName("entityPropertyMax")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.ENTITY_PROPERTY_MAX_COLUMN)
    public Double entityPropertyMax;

    @Nullable
    @Expose
    @SerializedName("sumMin")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.SUM_MIN_COLUMN)
    public Double sumMin;

    @Nullable
    @Expose
    @SerializedName("sumMax")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.SUM_MAX_COLUMN)
    public Double sumMax;

    /**
     * This is the key column: put updates by this id and delete removes by it.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = PromoOffer2PositionsGroupTable.ID_COLUMN, key = true)
    public String id;


    @Nullable
    public Integer getCountMax() {
        return countMax;
    }

    @Nullable
    public Integer getCountMin() {
        return countMin;
    }

    public String getEntityPropertyId() {
        return entityPropertyId;
    }

    /**
     * Double getters return the boxed value and pass null through.
     */
    public Double getEntityPropertyMax() {
        return entityPropertyMax;
    }

    public Double getEntityPropertyMin() {
        return entityPropertyMin;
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

    public List<PromoOffer2Position> getPositions() {
        return positions;
    }

    public String getPromoOfferId() {
        return promoOfferId;
    }

    @Nullable
    public Integer getSkuMax() {
        return skuMax;
    }

    @Nullable
    public Integer getSkuMin() {
        return skuMin;
    }

    @Nullable
    public Double getSumMax() {
        return sumMax;
    }

    @Nullable
    public Double getSumMin() {
        return sumMin;
    }

    /**
     * Setters for the Integer fields take int, so they box the value and can never clear it to
     * null. For example, setCountMax(5) stores 5, while only assigning countMax = null directly
     * writes NULL on the next put.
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

    /**
     * Unlike the int setters, the Double setters accept null and so can clear a limit.
     */
    public void setEntityPropertyMax(Double entityPropertyMax) {
        this.entityPropertyMax = entityPropertyMax;
    }

    public void setEntityPropertyMin(Double entityPropertyMin) {
        this.entityPropertyMin = entityPropertyMin;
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

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getPositions.
     */
    public void setPositions(List<PromoOffer2Position> positions) {
        this.positions = positions;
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

    /**
     * Like the int setters, the double is boxed here, so sumMax can only be cleared by assigning
     * the field directly.
     */
    public void setSumMax(double sumMax) {
        this.sumMax = sumMax;
    }

    public void setSumMin(double sumMin) {
        this.sumMin = sumMin;
    }
}
