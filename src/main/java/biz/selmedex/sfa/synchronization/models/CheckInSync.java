/*
 * Check-in data model whose Gson annotations split its fields in two. Fields marked serialize =
 * false (id, creation timestamp, trade outlet name and address, check-in name) can be filled when
 * JSON is parsed but are left out of generated JSON. The remaining fields are written and read
 * under keys equal to their field names. @Expose only takes effect when the Gson instance is built
 * to exclude fields that lack it.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.data.models.models.GeoCoordinate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInSync extends SyncModel implements Serializable {
    /**
     * Because it is never written to JSON, the id stays out of the serialized body even though
     * getId exposes it to SyncModel code.
     */
    @Expose(serialize = false)
    public String id;
    @Expose(serialize = false)
    public long createdTimestamp;

    @Expose(serialize = false)
    public String tradeOutletName;

    @Expose(serialize = false)
    public String tradeOutletAddress;

    @Expose(serialize = false)
    public String checkInName;

    @Expose
    @SerializedName("typeId")
    public String typeId;

    @Expose
    @SerializedName("routeId")
    public String routeId;

    @Expose
    @SerializedName("tradeOutletId")
    public String tradeOutletId;

    @Expose
    @SerializedName("officeId")
    public String officeId;

    @Expose
    @SerializedName("warehouseId")
    public String warehouseId;

    /**
     * Written as a nested JSON object built from the GeoCoordinate instance.
     */
    @Expose
    @SerializedName("geoCoordinate")
    public GeoCoordinate geoCoordinate;

    /**
     * Kept as a string beside the numeric createdTimestamp; nothing here converts between the two,
     * so callers must set each one separately.
     */
    @Expose
    @SerializedName("createdDate")
    public String createdDate;

    /**
     * A primitive int, so it is written as 0 when never set and stays 0 when the key is missing
     * from parsed JSON.
     */
    @Expose
    @SerializedName("accuracy")
    public int accuracy;

    @Expose
    @SerializedName("vendorId")
    public String vendorId;

    public int getAccuracy() {
        return accuracy;
    }

    public String getCheckInName() {
        return checkInName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    /**
     * Overrides the SyncModel accessor with the id that is never serialized.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getOfficeId() {
        return officeId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getTradeOutletAddress() {
        return tradeOutletAddress;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTradeOutletName() {
        return tradeOutletName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setCheckInName(String checkInName) {
        this.checkInName = checkInName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTradeOutletAddress(String tradeOutletAddress) {
        this.tradeOutletAddress = tradeOutletAddress;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTradeOutletName(String tradeOutletName) {
        this.tradeOutletName = tradeOutletName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Dumps the fields for logging, including those Gson leaves out; accuracy is not printed.
     */
    @Override
    public String toString() {
        return "CheckInSync{" +
                "id='" + id + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                ", checkInName='" + checkInName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", routeId='" + routeId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", officeId='" + officeId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", geoCoordinate=" + geoCoordinate +
                ", createdDate='" + createdDate + '\'' +
                ", vendorId='" + vendorId + '\'' +
                '}';
    }
}
