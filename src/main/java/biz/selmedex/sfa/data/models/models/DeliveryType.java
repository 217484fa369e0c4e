/*
 * Holds one delivery type, with an id, a name and an order index, in a form that Gson maps from
 * JSON by the exposed field names, that StorIO maps to the deliveryTypes table with id as the key,
 * and that Android can pass in a Parcel; the two Parcel methods must stay in step field by field.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = DeliveryTypeTable.NAME)
public class DeliveryType implements Parcelable {

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = DeliveryTypeTable.ID_COLUMN, key = true)
    public String id;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = DeliveryTypeTable.NAME_COLUMN)
    public String name;

    /**
     * When JSON omits orderIndex, Gson builds the object through the no-argument constructor, so
     * the field keeps its default of 0.
     */
    @Expose
    @SerializedName("orderIndex")
    @StorIOSQLiteColumn(name = DeliveryTypeTable.ORDER_INDEX_COLUMN)
    public int orderIndex;

    /**
     * DeliveryTypeStorIOSQLiteGetResolver creates instances through this constructor before
     * filling the fields from a cursor.
     */
    public DeliveryType() {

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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    @Override
    public String toString() {
        return "DeliveryType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", orderIndex=" + orderIndex +
                '}';
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel; createFromParcel hands off to the
     * Parcel constructor below.
     */
    public static final Creator<DeliveryType> CREATOR = new Creator<DeliveryType>() {
        @Override
        public DeliveryType createFromParcel(Parcel in) {
            return new DeliveryType(in);
        }

        @Override
        public DeliveryType[] newArray(int size) {
            return new DeliveryType[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the order of reads in the Parcel constructor;
        // swapping two lines would put name into id.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(orderIndex);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them: id, name, orderIndex.
     */
    public DeliveryType(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        orderIndex = parcel.readInt();
    }
}
