/*
 * Holds one payment type. Gson maps it through the SerializedName names, StorIO stores it in the
 * paymentTypes table with id as key, and Android components pass it between each other as a
 * Parcelable. The resolvers read and write only the annotated fields, while _id travels just in
 * the parcel and in toString.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = PaymentTypeTable.NAME)
public class PaymentType implements Parcelable {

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

    @Expose
    @SerializedName("orderIndex")
    @StorIOSQLiteColumn(name = "orderIndex")
    public int orderIndex;

    /**
     * _id has no Gson or StorIO annotation, so the database resolvers never set it, and a
     * PaymentType loaded from the table always has 0 here.
     */
    public int _id;

    public PaymentType() {
        super();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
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

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "PaymentType{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                ", orderIndex=" + orderIndex +
                '}';
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must equal the read order in the Parcel constructor below: _id, id,
        // vendorId, name, orderIndex. Swapping two of the strings would silently exchange their
        // values.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.vendorId);
        dest.writeString(this.name);
        dest.writeInt(this.orderIndex);
    }

    public PaymentType(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.vendorId = in.readString();
        this.name = in.readString();
        this.orderIndex = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a PaymentType from a parcel and to
     * size typed arrays.
     */
    public static final Parcelable.Creator<PaymentType> CREATOR = new Parcelable.Creator<PaymentType>() {
        @Override
        public PaymentType createFromParcel(Parcel source) {
            return new PaymentType(source);
        }

        @Override
        public PaymentType[] newArray(int size) {
            return new PaymentType[size];
        }
    };
}
