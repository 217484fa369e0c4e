/*
 * Models a refund that StorIO column annotations store as a row in the SQLite table refunds and
 * that Gson exchanges as JSON; it can also be passed between Android components by Parcel or Java
 * serialization. Most scalar fields map to both a column and a JSON key. The sums, properties and
 * positions lists exist only in JSON and parcels, and a few local fields exist only as columns.
 * The properties list is kept in the row as propertiesJson: setPropertyJSONFromObject fills that
 * column from the list before a save, and getPropertiesObjectFromJson rebuilds the list after a
 * load.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = "refunds")
public class Refund implements Parcelable, AdapterModel, Serializable, UniqueModel {

    /**
     * These three lists are not columns, so they live only in JSON and parcels. They start as
     * empty lists under every constructor, but the Parcel constructor replaces them with whatever
     * was written, which may be null.
     */
    @Expose @SerializedName("sums") private List<RefundSum> sumList = new ArrayList<>();
    @Expose @SerializedName("properties") private List<Property> properties = new ArrayList<>();
    @Expose @SerializedName("refundPositions") private List<RefundPosition> positions = new ArrayList<>();

    /**
     * key = true makes id the primary key that StorIO uses to match rows on update and delete, so
     * two refunds with the same id share one row.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("id")
    @StorIOSQLiteColumn(key = true, name = "id")
    public String id;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("number")
    @StorIOSQLiteColumn(name = "number")
    public String number;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("statusId")
    @StorIOSQLiteColumn(name = "statusId")
    public String statusId;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("statusDescription")
    @StorIOSQLiteColumn(name = "statusDescription")
    public String statusDescription;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("relationshipId")
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("customerId")
    @StorIOSQLiteColumn(name = "customerId")
    public String customerId;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("tradeOutletId")
    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("warehouseId")
    @StorIOSQLiteColumn(name = "warehouseId")
    public String warehouseId;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("paymentForm")
    @StorIOSQLiteColumn(name = "paymentForm")
    public int paymentForm;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("paymentTypeId")
    @StorIOSQLiteColumn(name = "paymentTypeId")
    public String paymentTypeId;

    /**
     * Stored separately from sumList; no code here computes this total from the list entries or
     * checks that the two agree.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = "sum")
    public double sum;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("notes")
    @StorIOSQLiteColumn(name = "notes")
    public String notes;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("createdTimestamp")
    @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;

    /**
     * Stored as a column and parceled as a single byte, 1 for true and 0 for false.
     */
    @Expose(deserialize = true, serialize = true)
    @SerializedName("isExchange")
    @StorIOSQLiteColumn(name = "isExchange")
    public boolean isExchange;

    @Expose(deserialize = true, serialize = true)
    @SerializedName("refundReasonId")
    @StorIOSQLiteColumn(name = "refundReasonId")
    public String refundReasonId;

    @StorIOSQLiteColumn(name = "propertiesJson")
    public String propertiesJson;

    @StorIOSQLiteColumn(name = "sync")
    public boolean sync;

    @StorIOSQLiteColumn(name = "tradeOutletName")
    public String tradeOutletName;

    @StorIOSQLiteColumn(name = "tradeOutletAddress")
    public String tradeOutletAddress;

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getNumber() {
        return number;
    }

    public int getPaymentForm() {
        return paymentForm;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this refund;
     * getProperties and getSumList behave the same way.
     */
    public List<RefundPosition> getPositions() {
        return positions;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getPropertiesJson() {
        return propertiesJson;
    }

    /**
     * Parses propertiesJson with a TypeToken, because a plain class literal cannot carry the List
     * element type, then replaces the properties field with the result and returns it. For
     * example, [{"propertyId":"a","value":"1"}] yields a one-item list with propertyId a and value
     * 1. A null propertiesJson makes Gson return null, which also sets properties to null;
     * malformed text makes Gson throw.
     */
    public List<Property> getPropertiesObjectFromJson() {
        Type listType = new TypeToken<List<Property>>(){}.getType();
        properties = GsonProvider.getInstance().fromJson(propertiesJson, listType);
        return properties;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusId() {
        return statusId;
    }

    public double getSum() {
        return sum;
    }

    public List<RefundSum> getSumList() {
        return sumList;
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

    public String getVendorId() {
        return vendorId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public boolean isSync() {
        return sync;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPaymentForm(int paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPositions(List<RefundPosition> positions) {
        this.positions = positions;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }


    /**
     * Serializes the current properties list into propertiesJson, the column that keeps it; call
     * this before saving so that the row reflects changes to the list. When properties is null,
     * the existing propertiesJson is left unchanged, and an empty list is written as [].
     */
    public void setPropertyJSONFromObject() {
        if (getProperties() != null)
            propertiesJson = GsonProvider.getInstance().toJson(properties);
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setSumList(List<RefundSum> sumList) {
        this.sumList = sumList;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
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

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Every Refund reports the same constant 5 from this AdapterModel method.
     */
    @Override
    public int getType() {
        return 5;
    }

    /**
     * Gson uses this no-arg constructor, so the list fields start empty and stay empty for list
     * keys that are missing from the JSON.
     */
    public Refund() {
    }

    /**
     * Leaves out properties and propertiesJson; every other field is printed, including the sum
     * and position lists.
     */
    @Override
    public String toString() {
        return "Refund{" +
                "id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", number='" + number + '\'' +
                ", statusId='" + statusId + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", sumList=" + sumList +
                ", relationshipId='" + relationshipId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", paymentForm=" + paymentForm +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", sum=" + sum +
                ", notes='" + notes + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", isExchange=" + isExchange +
                ", refundReasonId='" + refundReasonId + '\'' +
                ", positions=" + positions +
                ", sync=" + sync +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel format. The Parcel constructor must read the same fields
     * in the same order, and a field added on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.vendorId);
        dest.writeString(this.number);
        dest.writeString(this.statusId);
        dest.writeString(this.statusDescription);
        // writeTypedList writes a marker for a null list that createTypedArrayList turns back into
        // null; it writes each item through that item's own writeToParcel.
        dest.writeTypedList(this.sumList);
        dest.writeString(this.relationshipId);
        dest.writeString(this.customerId);
        dest.writeString(this.tradeOutletId);
        dest.writeString(this.warehouseId);
        dest.writeInt(this.paymentForm);
        dest.writeString(this.paymentTypeId);
        dest.writeDouble(this.sum);
        dest.writeString(this.notes);
        dest.writeLong(this.createdTimestamp);
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isExchange ? (byte) 1 : (byte) 0);
        dest.writeString(this.refundReasonId);
        // Both the properties list and its JSON copy are parceled, so each arrives as it was sent,
        // even if the two disagree.
        dest.writeTypedList(this.properties);
        dest.writeString(this.propertiesJson);
        dest.writeTypedList(this.positions);
        dest.writeByte(this.sync ? (byte) 1 : (byte) 0);
        dest.writeString(this.tradeOutletName);
        dest.writeString(this.tradeOutletAddress);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The list fields come back as
     * new ArrayLists built by each element type's CREATOR, and these replace the empty lists set
     * by the field initializers.
     */
    public Refund(Parcel in) {
        this.id = in.readString();
        this.vendorId = in.readString();
        this.number = in.readString();
        this.statusId = in.readString();
        this.statusDescription = in.readString();
        this.sumList = in.createTypedArrayList(RefundSum.CREATOR);
        this.relationshipId = in.readString();
        this.customerId = in.readString();
        this.tradeOutletId = in.readString();
        this.warehouseId = in.readString();
        this.paymentForm = in.readInt();
        this.paymentTypeId = in.readString();
        this.sum = in.readDouble();
        this.notes = in.readString();
        this.createdTimestamp = in.readLong();
        this.isExchange = in.readByte() != 0;
        this.refundReasonId = in.readString();
        this.properties = in.createTypedArrayList(Property.CREATOR);
        this.propertiesJson = in.readString();
        this.positions = in.createTypedArrayList(RefundPosition.CREATOR);
        this.sync = in.readByte() != 0;
        this.tradeOutletName = in.readString();
        this.tradeOutletAddress = in.readString();
    }

    /**
     * Lets Android rebuild a Refund, or allocate an array of them, from a Parcel through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Refund> CREATOR = new Parcelable.Creator<Refund>() {
        @Override
        public Refund createFromParcel(Parcel source) {
            return new Refund(source);
        }

        @Override
        public Refund[] newArray(int size) {
            return new Refund[size];
        }
    };
}
