/*
 * Holds one payment as it moves through the app. Gson fills the fields tagged Expose from JSON,
 * StorIO stores the StorIOSQLiteColumn fields as a row of the payments table, Android passes it
 * between components as a Parcelable, and list code reads it through AdapterModel. The properties
 * list has no column, so it reaches the database only as the propertiesJson text. Call
 * setPropertyJSONFromObject before saving and getPropertiesObjectFromJson after loading to keep
 * the two in step. Setting the address or the vendor id also flags the payment as created in the
 * app.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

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

/**
 * Each field tagged StorIOSQLiteColumn below is one column of this table; fields without the tag,
 * such as _id and properties, are not stored as columns.
 */
@StorIOSQLiteType(table = "payments") // This POJO is mapped to "payments" table
public class Payment implements Parcelable,  AdapterModel, Serializable {

    /**
     * Kept only in memory, in the Parcel and in toString; it is not a column and has no JSON name.
     */
    public int _id;

    /**
     * The key column: stored rows are matched on this text id, so two payments with the same id
     * share one row.
     */
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    @Expose
    public String id;

    @SerializedName("relationshipId")
    @StorIOSQLiteColumn(name = "relationshipId")
    @Expose
    public String relationshipId;

    @SerializedName("customerId")
    @StorIOSQLiteColumn(name = "customerId")
    @Expose
    public String customerId;

    @SerializedName("invoiceId")
    @StorIOSQLiteColumn(name = "invoiceId")
    @Expose
    public String invoiceId;

    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = "currencyIso")
    @Expose
    public String currencyIso;

    /**
     * Stored as a column but has no SerializedName or Expose, unlike the JSON fields around it.
     */
    @StorIOSQLiteColumn(name = "debtCurrencyIso")
    public String debtCurrencyIso;

    @SerializedName("statusId")
    @StorIOSQLiteColumn(name = "statusId")
    @Expose
    public String statusId;

    @SerializedName("statusDescription")
    @StorIOSQLiteColumn(name = "statusDescription")
    @Expose
    public String statusDescription;

    @SerializedName("sum")
    @StorIOSQLiteColumn(name = "sum")
    @Expose
    public double sum;

    @SerializedName("notes")
    @StorIOSQLiteColumn(name = "notes")
    @Expose
    public String notes;

    @SerializedName("paymentForm")
    @StorIOSQLiteColumn(name = "paymentForm")
    @Expose
    public int paymentForm;

    @SerializedName("createdTimestamp")
    @StorIOSQLiteColumn(name = "createdTimestamp")
    @Expose
    public long createdTimestamp;

    @SerializedName("createdByUserId")
    @StorIOSQLiteColumn(name = "createdByUserId")
    @Expose
    public String createdByUserId;

    @SerializedName("createdByClientId")
    @StorIOSQLiteColumn(name = "createdByClientId")
    @Expose
    public String createdByClientId;

    @SerializedName("updatedTimestamp")
    @StorIOSQLiteColumn(name = "updatedTimestamp")
    @Expose
    public long updatedTimestamp;

    @SerializedName("updatedByUserId")
    @StorIOSQLiteColumn(name = "updatedByUserId")
    @Expose
    public String updatedByUserId;

    @SerializedName("updatedByClientId")
    @StorIOSQLiteColumn(name = "updatedByClientId")
    @Expose
    public String updatedByClientId;

    /**
     * Kept out of the table. It starts as an empty list on a new object, but setProperties, Gson
     * or getPropertiesObjectFromJson can leave it null.
     */
    @SerializedName("properties")
    @Expose
    private List<Property> properties = new ArrayList<>();

    /**
     * JSON text of properties, the only form in which the list is stored.
     */
    @StorIOSQLiteColumn(name = "propertiesJson")
    public String propertiesJson;

    /**
     * This and the columns below have no SerializedName or Expose, so they live only in the
     * database and the Parcel.
     */
    @StorIOSQLiteColumn(name = "sync")
    public boolean sync;

    @StorIOSQLiteColumn(name = "imagePath")
    public String imagePath;

    /**
     * Set to true as a side effect of setAddress and setVendorId, as well as through
     * setCreatedInApp.
     */
    @StorIOSQLiteColumn(name = "isCreatedInApp")
    public boolean isCreatedInApp;

    /**
     * Optional; it stays null unless set, and a Parcel round trip keeps the null.
     */
    @StorIOSQLiteColumn(name = "address")
    @Nullable
    public String address;

    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;


    /**
     * Rebuilds a payment from a Parcel. Each read must stay in the same order and of the same type
     * as the matching write in writeToParcel, or every later field is misread.
     */
    public Payment(Parcel in) {
        this._id =in.readInt();
        this.id = in.readString();
        this.relationshipId = in.readString();
        this.customerId = in.readString();
        this.invoiceId = in.readString();
        this.currencyIso = in.readString();
        this.debtCurrencyIso = in.readString();
        this.statusId = in.readString();
        this.statusDescription = in.readString();
        this.sum = in.readDouble();
        this.notes = in.readString();
        this.paymentForm = in.readInt();
        this.createdTimestamp = in.readLong();
        this.createdByUserId = in.readString();
        this.createdByClientId = in.readString();
        this.updatedTimestamp = in.readLong();
        this.updatedByUserId = in.readString();
        this.updatedByClientId = in.readString();
        // Pairs with writeTypedList; a list written as null comes back as null rather than empty.
        this.properties = in.createTypedArrayList(Property.CREATOR);
        this.propertiesJson = in.readString();
        // Booleans travel as one byte, and any non-zero value reads as true.
        this.sync = in.readByte() != 0;
        this.imagePath = in.readString();
        this.isCreatedInApp = in.readByte() != 0;
        this.address = in.readString();
        this.vendorId = in.readString();
    }

    /**
     * May return null, because a new payment starts without an address.
     */
    @Nullable
    public String getAddress() {
        return address;
    }

    public String getCreatedByClientId() {
        return createdByClientId;
    }

    public String getCreatedByUserId() {
        return createdByUserId;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDebtCurrencyIso() {
        return debtCurrencyIso;
    }

    /**
     * Implements AdapterModel and returns the text key, not _id.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getNotes() {
        return notes;
    }

    public int getPaymentForm() {
        return paymentForm;
    }

    /**
     * Returns the live list, not a copy, and does not read propertiesJson; after loading from the
     * database, call getPropertiesObjectFromJson first.
     */
    public List<Property> getProperties() {
        return properties;
    }

    public String getPropertiesJson() {
        return propertiesJson;
    }

    /**
     * Parses propertiesJson with Gson into a new list, replaces the properties field with it and
     * returns it, discarding any unsaved in-memory changes. For example, "[]" yields an empty
     * list, while a null propertiesJson makes properties null.
     */
    public List<Property> getPropertiesObjectFromJson() {
        // The anonymous TypeToken subclass keeps the List<Property> element type at run time, so
        // Gson builds Property objects instead of generic maps.
        Type propertyType = new TypeToken<List<Property>>(){}.getType();
        properties = GsonProvider.getInstance().fromJson(propertiesJson,propertyType);
        return properties;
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

    public String getUpdatedByClientId() {
        return updatedByClientId;
    }

    public String getUpdatedByUserId() {
        return updatedByUserId;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int get_id() {
        return _id;
    }

    public boolean isCreatedInApp() {
        return isCreatedInApp;
    }

    public boolean isSync() {
        return sync;
    }

    /**
     * Side effect: any call, even one passing null, marks the payment as created in the app.
     */
    public void setAddress(@Nullable String address) {
        this.address = address;
        this.isCreatedInApp=true;
    }

    public void setCreatedByClientId(String createdByClientId) {
        this.createdByClientId = createdByClientId;
    }

    public void setCreatedByUserId(String createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    public void setCreatedInApp(boolean createdInApp) {
        isCreatedInApp = createdInApp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDebtCurrencyIso(String debtCurrencyIso) {
        this.debtCurrencyIso = debtCurrencyIso;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentForm(int paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setPropertiesJson(String propertiesJson) {
        this.propertiesJson = propertiesJson;
    }

    /**
     * Writes properties as JSON into propertiesJson; for example, an empty list gives "[]". When
     * properties is null, the old propertiesJson is kept, not cleared.
     */
    public void setPropertyJSONFromObject() {
        if (this.getProperties()!=null) {
            this.propertiesJson= GsonProvider.getInstance().toJson(this.properties);
        }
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

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setUpdatedByClientId(String updatedByClientId) {
        this.updatedByClientId = updatedByClientId;
    }

    public void setUpdatedByUserId(String updatedByUserId) {
        this.updatedByUserId = updatedByUserId;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    /**
     * Like setAddress, this also sets isCreatedInApp to true.
     */
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
        this.isCreatedInApp=true;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Every Payment reports the fixed type 3 to AdapterModel users.
     */
    @Override
    public int getType() {
        return 3;
    }

    /**
     * Prints both properties and propertiesJson, which can differ until one of the two conversion
     * methods runs.
     */
    @Override
    public String toString() {
        return "Payment{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", debtCurrencyIso='" + debtCurrencyIso + '\'' +
                ", statusId='" + statusId + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", sum=" + sum +
                ", notes='" + notes + '\'' +
                ", paymentForm=" + paymentForm +
                ", createdTimestamp=" + createdTimestamp +
                ", createdByUserId='" + createdByUserId + '\'' +
                ", createdByClientId='" + createdByClientId + '\'' +
                ", updatedTimestamp=" + updatedTimestamp +
                ", updatedByUserId='" + updatedByUserId + '\'' +
                ", updatedByClientId='" + updatedByClientId + '\'' +
                ", properties=" + properties +
                ", propertiesJson='" + propertiesJson + '\'' +
                ", sync=" + sync +
                ", imagePath='" + imagePath + '\'' +
                ", isCreatedInApp=" + isCreatedInApp +
                ", address='" + address + '\'' +
                ", vendorId='" + vendorId + '\'' +
                '}';
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; any new field must be
     * added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.relationshipId);
        dest.writeString(this.customerId);
        dest.writeString(this.invoiceId);
        dest.writeString(this.currencyIso);
        dest.writeString(this.debtCurrencyIso);
        dest.writeString(this.statusId);
        dest.writeString(this.statusDescription);
        dest.writeDouble(this.sum);
        dest.writeString(this.notes);
        dest.writeInt(this.paymentForm);
        dest.writeLong(this.createdTimestamp);
        dest.writeString(this.createdByUserId);
        dest.writeString(this.createdByClientId);
        dest.writeLong(this.updatedTimestamp);
        dest.writeString(this.updatedByUserId);
        dest.writeString(this.updatedByClientId);
        // Accepts a null list, which the reader restores as null.
        dest.writeTypedList(this.properties);
        dest.writeString(this.propertiesJson);
        dest.writeByte(this.sync ? (byte) 1 : (byte) 0);
        dest.writeString(this.imagePath);
        dest.writeByte(this.isCreatedInApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeString(this.vendorId);
    }

    /**
     * Creates an empty payment: properties is an empty list and every other field holds its Java
     * default.
     */
    public Payment() {}

    /**
     * Android looks up this static CREATOR field to rebuild Payment objects and arrays from a
     * Parcel.
     */
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel dest) {
            return new Payment(dest);
        }

        @Override
        public Payment[] newArray(int dest) {
            return new Payment[dest];
        }
    };
}
