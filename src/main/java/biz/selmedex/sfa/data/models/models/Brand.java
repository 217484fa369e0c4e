/*
 * Represents a brand as a row of the brands table, a JSON object and an Android Parcelable. id and
 * vendorId are both key columns, so StorIO identifies a brand by that pair, while name is a plain
 * column. The Parcel form carries all four fields, including _id, which has neither a column nor a
 * JSON annotation.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@SuppressWarnings({"SameParameterValue", "unused", "PublicConstructor", "FieldNotUsedInToString"})
@StorIOSQLiteType(table = "brands")
public class Brand implements Parcelable, UniqueModel {

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(key = true, name = "id")
    public String id;
    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(key = true, name = "vendorId")
    public String vendorId;

    // Has no column or @Expose annotation, unlike the other fields; it is carried through the
    // Parcel and shown in toString.
    public int _id;
    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;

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

    public Brand() {

    }

    @Override
    public String toString() {
        return "Brand{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    // Rebuilds Brand objects from Parcels through the Parcel constructor; newArray just allocates
    // an array of the given size.
    public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is _id, id, vendorId, name; Brand(Parcel) reads in exactly this order, so
        // both must change together or values shift into the wrong fields.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.vendorId);
        dest.writeString(this.name);
    }

    public Brand(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.vendorId = in.readString();
        this.name = in.readString();
    }
}
