/*
 * Holds one refund for synchronization: vendor, number, status, customer, outlet, warehouse,
 * payment type and form, a refund reason, notes, an exchange flag, and nested lists of
 * RefundSumSync totals, RefundPositionSync lines and properties. Annotated fields map to JSON keys
 * of the same names. id and createdTimestamp have no @Expose and stay local when Gson honors that
 * annotation. Each position brings its own JSON and Parcel rules, and getId returns the local id
 * for SyncModel handling.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.data.models.models.Property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RefundSync extends SyncModel implements Serializable {

    /**
     * Local identifier used by getId, separate from the outgoing number field.
     */
    public String id;
    @Expose
    @SerializedName("vendorId")
    public String vendorId;
    @Expose
    @SerializedName("number")
    public String number;
    @Expose
    @SerializedName("statusId")
    public String statusId;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("relationshipId")
    public String relationshipId;
    @Expose
    @SerializedName("tradeOutletId")
    public String tradeOutletId;
    @Expose
    @SerializedName("warehouseId")
    public String warehouseId;
    @Expose
    @SerializedName("paymentTypeId")
    public String paymentTypeId;
    /**
     * Boxed, so it can be null when the key is absent, and unboxing a null result throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("paymentForm")
    public Integer paymentForm;
    /**
     * Starts null rather than empty, and stays null when the payload has no sums key.
     */
    @Expose
    @SerializedName("sums")
    public List<RefundSumSync> sums = null;
    @Expose
    @SerializedName("notes")
    public String notes;
    /**
     * Primitive, so a missing key yields false. The field, the JSON key and the accessors
     * getIsExchange and setIsExchange all share the isExchange name.
     */
    @Expose
    @SerializedName("isExchange")
    public boolean isExchange;
    @Expose
    @SerializedName("refundReasonId")
    public String refundReasonId;
    @Expose
    @SerializedName("positions")
    public List<RefundPositionSync> positions = null;
    @Expose
    @SerializedName("properties")
    public List<Property> properties = null;
    /**
     * Local creation time, 0 until setCreatedTimestamp is called; its unit is not fixed here.
     */
    public long createdTimestamp;

    public RefundSync() {
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCustomerId() {
        return customerId;
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean getIsExchange() {
        return isExchange;
    }

    public String getNotes() {
        return notes;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPaymentForm() {
        return paymentForm;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public List<RefundPositionSync> getPositions() {
        return positions;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getStatusId() {
        return statusId;
    }

    public List<RefundSumSync> getSums() {
        return sums;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPaymentForm(Integer paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    /**
     * Keeps the caller's list reference itself, so edits to that list after the call are visible
     * through getPositions. setSums and setProperties behave the same way.
     */
    public void setPositions(List<RefundPositionSync> positions) {
        this.positions = positions;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSums(List<RefundSumSync> sums) {
        this.sums = sums;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Lists every field, including the local id and createdTimestamp. The nested lists print
     * through their elements' own toString.
     */
    @Override
    public String toString() {
        return "RefundSync{" +
                "id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", number='" + number + '\'' +
                ", statusId='" + statusId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", paymentForm=" + paymentForm +
                ", sums=" + sums +
                ", notes='" + notes + '\'' +
                ", isExchange=" + isExchange +
                ", refundReasonId='" + refundReasonId + '\'' +
                ", positions=" + positions +
                ", properties=" + properties +
                ", createdTimestamp=" + createdTimestamp +
                '}';
    }
}
