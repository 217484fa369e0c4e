/*
 * Model for a check-in type that Gson fills from JSON, that StorIO stores in the check_in_type
 * table and that Android passes as a Parcelable. Its three boolean flags are stored, serialised
 * and parcelled along with id, vendorId and name. Parcel writing and CREATOR reading must keep the
 * same field order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The table named here and the column names in the field annotations match CheckInTypeTable's
 * constants, and id is marked as the key, as it is in the resolvers' where clauses.
 */
@StorIOSQLiteType(table = CheckInTypeTable.NAME)
public class CheckInType implements Parcelable, AdapterModel {

    /**
     * _id has no Gson or StorIO annotation and is not written to the parcel, so after a database
     * read or a parcel round trip it stays 0.
     */
    public int _id;

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(key = true, name = "id")
    public String id;
    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;
    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;
    @Expose
    @SerializedName("forTradeOutlet")
    @StorIOSQLiteColumn(name = "forTradeOutlet")
    public boolean forTradeOutlet;
    @Expose
    @SerializedName("forWarehouse")
    @StorIOSQLiteColumn(name = "forWarehouse")
    public boolean forWarehouse;
    @Expose
    @SerializedName("forOffice")
    @StorIOSQLiteColumn(name = "forOffice")
    public boolean forOffice;

    /**
     * createFromParcel reads values in exactly the order that writeToParcel writes them; adding or
     * reordering a field means changing both.
     */
    public static final Parcelable.Creator<CheckInType> CREATOR = new Creator<CheckInType>() {


        public CheckInType createFromParcel(Parcel in) {
            CheckInType instance = new CheckInType();
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.vendorId = ((String) in.readValue((String.class.getClassLoader())));
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            // readValue returns a boxed Boolean that the cast unboxes; writeToParcel writes the
            // boxed primitive, so the value is never null here.
            instance.forTradeOutlet = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.forWarehouse = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.forOffice = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            return instance;
        }

        public CheckInType[] newArray(int size) {
            return (new CheckInType[size]);
        }

    };

    public int getType() {
        return 1;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int get_id() {
        return _id;
    }

    public boolean isForOffice() {
        return forOffice;
    }

    public boolean isForTradeOutlet() {
        return forTradeOutlet;
    }

    public boolean isForWarehouse() {
        return forWarehouse;
    }

    public void setForOffice(boolean forOffice) {
        this.forOffice = forOffice;
    }

    public void setForTradeOutlet(boolean forTradeOutlet) {
        this.forTradeOutlet = forTradeOutlet;
    }

    public void setForWarehouse(boolean forWarehouse) {
        this.forWarehouse = forWarehouse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "CheckInType{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                ", forTradeOutlet=" + forTradeOutlet +
                ", forWarehouse=" + forWarehouse +
                ", forOffice=" + forOffice +
                '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each value, which lets readValue in CREATOR restore the
     * values without knowing their types beforehand.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(vendorId);
        dest.writeValue(name);
        dest.writeValue(forTradeOutlet);
        dest.writeValue(forWarehouse);
        dest.writeValue(forOffice);
    }
}
