/*
 * Holds one trade outlet photo type as three strings: id, vendorId and name. Gson fills these from
 * JSON through the exposed fields, StorIO maps them to columns of the same names in
 * trade_outlet_photo_type, and Android passes the object between components as a Parcelable. The
 * id is the JSON key and the table's primary key. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: id, vendorId, name.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The table and column names are written here as literals, so any table code or resolvers must use
 * the same strings.
 */
@StorIOSQLiteType(table = "trade_outlet_photo_type")
public class TradeOutletPhotoType implements Parcelable {

    /**
     * Not written to the parcel, so an object rebuilt from a parcel has _id 0 whatever it held
     * before.
     */
    public int _id;

    /**
     * Primary key column, filled from the JSON key "id".
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;

    public TradeOutletPhotoType() {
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
        return "TradeOutletPhotoType{" +
                "id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so a null field comes back as null after the
        // round trip.
        dest.writeValue(this.id);
        dest.writeValue(this.vendorId);
        dest.writeValue(this.name);
    }

    public static final Parcelable.Creator<TradeOutletPhotoType> CREATOR = new Parcelable.Creator<TradeOutletPhotoType>() {
        @Override
        public TradeOutletPhotoType createFromParcel(Parcel source) {
            TradeOutletPhotoType type = new TradeOutletPhotoType();
            // Reads must follow the write order id, vendorId, name, or values would move between
            // fields.
            type.id = (String) source.readValue(String.class.getClassLoader());
            type.vendorId = (String) source.readValue(String.class.getClassLoader());
            type.name = (String) source.readValue(String.class.getClassLoader());

            return type;
        }

        @Override
        public TradeOutletPhotoType[] newArray(int size) {
            return new TradeOutletPhotoType[size];
        }
    };
}
