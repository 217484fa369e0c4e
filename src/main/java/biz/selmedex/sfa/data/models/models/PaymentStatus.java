/*
 * A payment status with a text id and a name. It is filled from JSON through its Expose fields,
 * stored in the paymentStatuses table and passed between components as a Parcelable. Rows are
 * keyed on the pair of id and name, since both columns are marked as keys.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "paymentStatuses") // This POJO is mapped to "paymentStatuses" table
public class PaymentStatus implements Parcelable {

    /**
     * Not a column; only the Parcel carries it, so a status read from the table has 0 here.
     */
    public int _id;

    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name", key = true)
    public String name;



    public PaymentStatus() {

    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes _id, id and name in the order the Parcel constructor reads them back, so the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public PaymentStatus(Parcel in) {
        this._id =in.readInt();
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<PaymentStatus> CREATOR = new Creator<PaymentStatus>() {
        @Override
        public PaymentStatus createFromParcel(Parcel dest) {
            return new PaymentStatus(dest);
        }

        @Override
        public PaymentStatus[] newArray(int dest) {
            return new PaymentStatus[dest];
        }
    };
}
