/*
 * Holds one order as it moves through synchronization: identifiers for the vendor, customer,
 * outlet, warehouse, payment type and delivery type, a delivery date and time window, notes, and
 * nested lists of sums, positions and properties. Each annotated field maps to the JSON key named
 * in its @SerializedName. id, wasEdited and createdTimestamp carry no @Expose, so a Gson instance
 * that only honors exposed fields leaves them out in both directions. The class inherits the sync
 * error counter from SyncModel and answers getId from its local id. Every accessor reads or writes
 * its public field directly with no checks, so callers can also use the fields themselves.
 */
package biz.selmedex.sfa.synchronization.models;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.models.Property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderSync extends SyncModel implements Serializable, UniqueModel {
    /**
     * getId returns this local identifier, not mobileId or number, so it is the value UniqueModel
     * code sees for this order.
     */
    public String id;
    @Expose
    @SerializedName("vendorId")
    public String vendorId;
    @Expose
    @SerializedName("mobileId")
    public String mobileId;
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
    @SerializedName("userId")
    public String userId;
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
    @Expose
    @SerializedName("deliveryTypeId")
    public String deliveryTypeId;
    /**
     * Boxed so that an absent value stays null instead of becoming 0. getPaymentForm can therefore
     * return null, and unboxing that result into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("paymentForm")
    public Integer paymentForm;
    /**
     * The delivery date and both time bounds are plain strings. Nothing here parses or checks
     * them, so whatever format the other side sends passes through unchanged.
     */
    @Expose
    @SerializedName("deliveryDate")
    public String deliveryDate;
    @Expose
    @SerializedName("deliveryTimeFrom")
    public String deliveryTimeFrom;
    @Expose
    @SerializedName("deliveryTimeTill")
    public String deliveryTimeTill;
    /**
     * Starts as null rather than an empty list, and a payload without a sums key leaves it null,
     * so code that iterates it must check first.
     */
    @Expose
    @SerializedName("sums")
    public List<OrderSumSync> sums = null;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("positions")
    public List<OrderPositionSync> positions = null;
    @Expose
    @SerializedName("properties")
    public List<Property> properties = null;
    /**
     * The JSON key isExchange is bound to the field exchange. Renaming the field keeps the wire
     * key, but changing the annotation value changes what is read and written.
     */
    @Expose
    @SerializedName("isExchange")
    public boolean exchange;
    /**
     * Local edit flag, false by default. It is set through setWasEdited and read through
     * wasEdited() rather than a get or is accessor.
     */
    public boolean wasEdited;
    /**
     * Local creation time, 0 until setCreatedTimestamp is called; its unit is not fixed by this
     * class.
     */
    public long createdTimestamp;

    /**
     * The no-argument constructor lets reflective creators such as Gson build an empty instance
     * and then fill its fields; the three lists start null.
     */
    public OrderSync() {
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }

    public String getDeliveryTimeTill() {
        return deliveryTimeTill;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getMobileId() {
        return mobileId;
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

    public List<OrderPositionSync> getPositions() {
        return positions;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getStatusId() {
        return statusId;
    }

    public List<OrderSumSync> getSums() {
        return sums;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTimeFrom(String deliveryTimeFrom) {
        this.deliveryTimeFrom = deliveryTimeFrom;
    }

    public void setDeliveryTimeTill(String deliveryTimeTill) {
        this.deliveryTimeTill = deliveryTimeTill;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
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
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * order. setSums and setProperties behave the same way.
     */
    public void setPositions(List<OrderPositionSync> positions) {
        this.positions = positions;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Accepts null explicitly, which returns sums to its initial unset state.
     */
    public void setSums(@Nullable List<OrderSumSync> sums) {
        this.sums = sums;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWasEdited(boolean wasEdited) {
        this.wasEdited = wasEdited;
    }

    /**
     * Builds a debug string field by field. A null string prints quoted, so an unset id appears as
     * id='null', and each list prints through its elements' own toString.
     */
    @Override
    public String toString() {
        return "OrderSync{" +
                "id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", mobileId='" + mobileId + '\'' +
                ", number='" + number + '\'' +
                ", statusId='" + statusId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", deliveryTypeId='" + deliveryTypeId + '\'' +
                ", paymentForm=" + paymentForm +
                ", deliveryDate='" + deliveryDate + '\'' +
                ", deliveryTimeFrom='" + deliveryTimeFrom + '\'' +
                ", deliveryTimeTill='" + deliveryTimeTill + '\'' +
                ", sums=" + sums +
                ", notes='" + notes + '\'' +
                ", positions=" + positions +
                ", properties=" + properties +
                ", isExchange=" + exchange +
                ", createdTimestamp=" + createdTimestamp +
                ", wasEdited=" + wasEdited +
                '}';
    }

    public boolean wasEdited() {
        return wasEdited;
    }
}
