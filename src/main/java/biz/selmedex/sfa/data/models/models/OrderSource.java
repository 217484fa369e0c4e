/*
 * Models an order source as id, vendorId and name. The three values come from JSON through Gson
 * and are stored by StorIO in the orderSources table, where together they form the key. The object
 * can also be passed between Android components as a Parcelable, and the parcel layout includes
 * the local _id.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = OrderSourceTable.NAME)
public class OrderSource implements Parcelable {

    /**
     * Has no Expose or StorIO column annotation, so it is neither read from JSON nor written to
     * the table by the resolvers; only the parcel code carries it.
     */
    public int _id;

    @Expose @SerializedName("id")
    @StorIOSQLiteColumn(name = OrderSourceTable.ID_COLUMN, key = true)
    public String id;

    /**
     * All three columns are marked as key, matching the composite primary key of the table, so the
     * resolvers match rows on id, vendorId and name together.
     */
    @Expose @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = OrderSourceTable.VENDOR_ID_COLUMN, key = true)
    public String vendorId;

    @Expose @SerializedName("name")
    @StorIOSQLiteColumn(name = OrderSourceTable.NAME_COLUMN, key = true)
    public String name;


    public OrderSource() {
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
        return "OrderSource{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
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
        // The write order _id, id, vendorId, name must be the same as the read order in the Parcel
        // constructor; swapping two lines would silently swap the values.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.vendorId);
        dest.writeString(this.name);
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them.
     */
    public OrderSource(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.vendorId = in.readString();
        this.name = in.readString();
    }

    /**
     * Android uses this creator to rebuild OrderSource objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OrderSource> CREATOR = new Parcelable.Creator<OrderSource>() {
        public OrderSource createFromParcel(Parcel source) {
            return new OrderSource(source);
        }

        public OrderSource[] newArray(int size) {
            return new OrderSource[size];
        }
    };
}
