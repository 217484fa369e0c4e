/*
 * Models a refund reason that StorIO stores in the refundReason table, Gson reads from JSON, and
 * Android passes between components as a Parcelable. The annotations on each field bind it to the
 * same name as a column and as a JSON key, with id as the table key. getId and getOrderIndex serve
 * the UniqueModel and OrderIndexComparable interfaces.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.OrderIndexComparable;
import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(
        table = RefundReasonTable.NAME
)
public class RefundReason implements Parcelable, UniqueModel, OrderIndexComparable {

    /**
     * The get resolver calls this constructor and then fills the public fields directly.
     */
    public RefundReason() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public RefundReason(Parcel in) {
        id = in.readString();
        name = in.readString();
        // readValue gives back null when null was written, so a missing order index stays missing
        // after the round trip.
        orderIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        vendorId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // writeValue can carry a null orderIndex, which writeInt could not.
        dest.writeValue(orderIndex);
        dest.writeString(vendorId);
    }

    /**
     * Lets Android recreate single objects and arrays of this type from a parcel.
     */
    public static final Creator<RefundReason> CREATOR = new Creator<RefundReason>() {
        @Override
        public RefundReason createFromParcel(Parcel in) {
            return new RefundReason(in);
        }

        @Override
        public RefundReason[] newArray(int size) {
            return new RefundReason[size];
        }
    };

    /**
     * The key flag makes id the column that updates and deletes match on.
     */
    @StorIOSQLiteColumn(name = RefundReasonTable.ID_COLUMN, key = true)
    @SerializedName(value = RefundReasonTable.ID_COLUMN)
    @Expose()
    public String id;

    @StorIOSQLiteColumn(name = RefundReasonTable.NAME_COLUMN)
    @SerializedName(value = RefundReasonTable.NAME_COLUMN)
    @Expose()
    public String name;

    @StorIOSQLiteColumn(name = RefundReasonTable.ORDER_INDEX_COLUMN)
    @SerializedName(value = RefundReasonTable.ORDER_INDEX_COLUMN)
    @Expose()
    public Integer orderIndex;

    @StorIOSQLiteColumn(name = RefundReasonTable.VENDOR_ID_COLUMN)
    @SerializedName(value = RefundReasonTable.VENDOR_ID_COLUMN)
    @Expose()
    public String vendorId;

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Integer getOrderIndex() {
        return orderIndex;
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

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public String toString() {
        return "RefundReason{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", orderIndex=" + orderIndex +
                ", vendorId='" + vendorId + '\'' +
                '}';
    }

}
