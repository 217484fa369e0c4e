/*
 * Describes one promotional offer as received in JSON and as stored in the promoOffer table. Gson
 * annotations give the JSON keys and StorIO annotations give the columns. The scalar fields are
 * columns of that table, while the positions and gifts lists live only in JSON and in memory, and
 * each item in them holds a promotionId of its own. Getters and setters read and assign the public
 * fields directly, with no checks.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.List;

/**
 * StorIO's annotation processing takes this type's table name from here. It appears only as a
 * literal, not as a shared constant.
 */
@StorIOSQLiteType(table = "promoOffer")
public class PromoOffer implements UniqueModel {

    @Expose
    @SerializedName("description")
    @StorIOSQLiteColumn(name = "description")
    public String description;

    @Expose
    @SerializedName("discount")
    @StorIOSQLiteColumn(name = "discount")
    public double discount;

    @Expose
    @SerializedName("dateFromTimestamp")
    @StorIOSQLiteColumn(name = "dateFromTimestamp")
    public long dateFromTimestamp;

    @Expose
    @SerializedName("dateTillTimestamp")
    @StorIOSQLiteColumn(name = "dateTillTimestamp")
    public long dateTillTimestamp;

    /**
     * key = true makes id the column StorIO matches on when it updates or deletes an offer. getId
     * returns this value to satisfy UniqueModel.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("maxGiftCount")
    @StorIOSQLiteColumn(name = "maxGiftCount")
    public int maxGiftCount;

    @Expose
    @SerializedName("maxSkuCount")
    @StorIOSQLiteColumn(name = "maxSkuCount")
    public int maxSkuCount;

    @Expose
    @SerializedName("minGiftCount")
    @StorIOSQLiteColumn(name = "minGiftCount")
    public int minGiftCount;

    @Expose
    @SerializedName("minSkuCount")
    @StorIOSQLiteColumn(name = "minSkuCount")
    public int minSkuCount;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;

    @Expose
    @SerializedName("orderIndex")
    @StorIOSQLiteColumn(name = "orderIndex")
    public long orderIndex;

    /**
     * This list has no column annotation, so it is filled from JSON but is never written to or
     * read from the promoOffer table.
     */
    @Expose
    @SerializedName("positions")
    public List<PromoOfferPosition> positions;

    /**
     * As with positions, gift items live only in JSON and in memory on this object. A
     * PromoOfferGiftPosition row keeps its own promotionId value.
     */
    @Expose
    @SerializedName("gifts")
    public List<PromoOfferGiftPosition> gifts;

    /**
     * Gson and object mapping can use this no-argument constructor to create an empty instance
     * before they fill its fields.
     */
    public PromoOffer() {
    }

    // GETTERS

    public long getDateFromTimestamp() {
        return dateFromTimestamp;
    }

    public long getDateTillTimestamp() {
        return dateTillTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Returns the field itself, so changes made through the returned list are seen by this offer.
     */
    public List<PromoOfferGiftPosition> getGifts() {
        return gifts;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getMaxGiftCount() {
        return maxGiftCount;
    }

    public int getMaxSkuCount() {
        return maxSkuCount;
    }

    public int getMinGiftCount() {
        return minGiftCount;
    }

    public int getMinSkuCount() {
        return minSkuCount;
    }

    public String getName() {
        return name;
    }

    public long getOrderIndex() {
        return orderIndex;
    }

    public List<PromoOfferPosition> getPositions() {
        return positions;
    }

    // SETTERS

    public void setDateFromTimestamp(long dateFromTimestamp) {
        this.dateFromTimestamp = dateFromTimestamp;
    }

    public void setDateTillTimestamp(long dateTillTimestamp) {
        this.dateTillTimestamp = dateTillTimestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGifts(List<PromoOfferGiftPosition> gifts) {
        this.gifts = gifts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxGiftCount(int maxGiftCount) {
        this.maxGiftCount = maxGiftCount;
    }

    public void setMaxSkuCount(int maxSkuCount) {
        this.maxSkuCount = maxSkuCount;
    }

    public void setMinGiftCount(int minGiftCount) {
        this.minGiftCount = minGiftCount;
    }

    public void setMinSkuCount(int minSkuCount) {
        this.minSkuCount = minSkuCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setPositions(List<PromoOfferPosition> positions) {
        this.positions = positions;
    }
}
