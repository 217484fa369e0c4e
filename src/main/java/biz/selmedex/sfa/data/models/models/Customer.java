/*
 * Customer model that moves between three forms: JSON through Gson, an Android Parcel, and a row
 * of the customers table through StorIO. Its location travels as a Location object in JSON and in
 * parcels. In SQLite it is kept only as the locationJson text column, so convertInnerModelsToJSON
 * must run before a put and convertJsonsToInnerModels after a get to keep the two in step.
 * relationships, properties and _id have no column, so a database round trip loses them.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = CustomerTable.NAME)
public class Customer implements Parcelable, InnerModelsConverter {
    /**
     * Android finds this parcel factory by the CREATOR name; it rebuilds a Customer through the
     * Parcel constructor.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
    /**
     * Database copy of location as JSON text. It has no Gson annotation, so it follows location
     * only through the two conversion methods.
     */
    @StorIOSQLiteColumn(name = CustomerTable.LOCATION_JSON_COLUMN)
    public String locationJson;
    /**
     * Neither list is a table column. Both start empty, so a freshly built customer returns an
     * empty list rather than null.
     */
    @Expose
    @SerializedName("relationships")
    private List<Relationship> relationships = new ArrayList<>();
    @Expose
    @SerializedName("properties")
    private List<Property> properties = new ArrayList<>();
    @Expose
    @SerializedName("location")
    private Location location;

    @StorIOSQLiteColumn(key = true, name = CustomerTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    @StorIOSQLiteColumn(name = CustomerTable.VENDOR_ID_COLUMN)
    @Expose
    @SerializedName("vendorId")
    public String vendorId;

    @StorIOSQLiteColumn(name = CustomerTable.NAME_COLUMN)
    @Expose
    @SerializedName("name")
    public String name;

    @StorIOSQLiteColumn(name = CustomerTable.TAX_NUMBER_COLUMN)
    @Expose
    @SerializedName("taxNumber")
    public String taxNumber;
    /**
     * Not a database column and not a JSON field; it travels only through the parcel.
     */
    public int _id;

    @StorIOSQLiteColumn(name = CustomerTable.TRADE_NETWORK_ID_COLUMN)
    @Expose
    @SerializedName("tradeNetworkId")
    public String tradeNetworkId;

    public Customer() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * shifts every value after it. A list written as null comes back null here, replacing the
     * empty default.
     */
    public Customer(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        vendorId = in.readString();
        name = in.readString();
        taxNumber = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
        locationJson = in.readString();
        tradeNetworkId = in.readString();
        relationships = in.createTypedArrayList(Relationship.CREATOR);
        properties = in.createTypedArrayList(Property.CREATOR);
    }

    @Override
    public void convertInnerModelsToJSON() {
        setLocationJsonFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        getLocationObjectFromJson();
    }

    public String getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public String getLocationJson() {
        return locationJson;
    }

    /**
     * Parses locationJson into location and also returns it. With a null locationJson Gson returns
     * null, so location is cleared.
     */
    public Location getLocationObjectFromJson() {
        return this.location = GsonProvider.getInstance().fromJson(locationJson, Location.class);
    }

    public String getName() {
        return name;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public List<Relationship> getRelationships() {
        return relationships;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTradeNetworkId() {
        return tradeNetworkId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int get_id() {
        return _id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocationJson(String locationJson) {
        this.locationJson = locationJson;
    }

    /**
     * Writes location as JSON only when location is set. With a null location the previous
     * locationJson is kept, not cleared.
     */
    public void setLocationJsonFromObject() {
        if (getLocation() != null)
            this.locationJson = GsonProvider.getInstance().toJson(location);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setRelationships(List<Relationship> relationships) {
        this.relationships = relationships;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setTradeNetworkId(String tradeNetworkId) {
        this.tradeNetworkId = tradeNetworkId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "Customer{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                ", taxNumber='" + taxNumber + '\'' +
                ", location=" + location +
                ", locationJson='" + locationJson + '\'' +
                ", tradeNetworkId='" + tradeNetworkId + '\'' +
                ", relationships=" + relationships +
                ", properties=" + properties +
                '}';
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(vendorId);
        dest.writeString(name);
        dest.writeString(taxNumber);
        // location goes in as a nested parcelable and locationJson as a separate string, so each
        // survives the parcel on its own.
        dest.writeParcelable(location, flags);
        dest.writeString(locationJson);
        dest.writeString(tradeNetworkId);
        // The lists go last, matching the createTypedArrayList calls that end the Parcel
        // constructor.
        dest.writeTypedList(relationships);
        dest.writeTypedList(properties);
    }
}
