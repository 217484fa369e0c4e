/*
 * Holds a vendor-scoped category stored in the table described by TradeOutletCategoryTable, read
 * from JSON by Gson and copied through Parcel. The same constants name the database columns and
 * the JSON keys, so renaming one changes both the schema and the JSON it expects. The put, get and
 * delete resolvers in this package read and write the public fields directly.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = TradeOutletCategoryTable.NAME)
public class TradeOutletCategory implements Parcelable {
    /**
     * Not annotated, parceled or printed. A category copied through CREATOR or read by the get
     * resolver has 0 here.
     */
    public int _id;
    /**
     * Key column. The delete and update resolvers both match rows on this value.
     */
    @StorIOSQLiteColumn(name = TradeOutletCategoryTable.ID_COLUMN, key = true)
    @SerializedName(value = TradeOutletCategoryTable.ID_COLUMN)
    @Expose
    public String id;
    @StorIOSQLiteColumn(name = TradeOutletCategoryTable.VENDOR_ID_COLUMN)
    @SerializedName(value = TradeOutletCategoryTable.VENDOR_ID_COLUMN)
    @Expose
    public String vendorId;
    @StorIOSQLiteColumn(name = TradeOutletCategoryTable.NAME_COLUMN)
    @SerializedName(value = TradeOutletCategoryTable.NAME_COLUMN)
    @Expose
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public String toString() {
        return "TradeOutletCategory{" +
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
        // writeValue tags each value with its type, so null strings survive the round trip. The
        // order id, vendorId, name must match createFromParcel. _id is not written.
        dest.writeValue(this.id);
        dest.writeValue(this.vendorId);
        dest.writeValue(this.name);
    }

    public static final Parcelable.Creator<TradeOutletCategory> CREATOR = new Parcelable.Creator<TradeOutletCategory>() {
        @Override
        public TradeOutletCategory createFromParcel(Parcel source) {
            // Builds through the no-arg constructor and reads the three values in the order
            // writeToParcel wrote them, casting each back to String.
            TradeOutletCategory object = new TradeOutletCategory();
            object.id = (String) source.readValue(String.class.getClassLoader());
            object.vendorId = (String) source.readValue(String.class.getClassLoader());
            object.name = (String) source.readValue(String.class.getClassLoader());
            return object;
        }

        @Override
        public TradeOutletCategory[] newArray(int size) {
            return new TradeOutletCategory[size];
        }
    };
}
