/*
 * A payment form with a text id and a name. It is read from JSON through its Expose fields, stored
 * in the paymentForms table and passed between components as a Parcelable, and the class is marked
 * Deprecated. Both id and name are key columns, so a row is identified by the pair, which matches
 * the table's composite primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "paymentForms") // This POJO is mapped to "paymentForms" table
@Deprecated
public class PaymentForm implements Parcelable {

    /**
     * Kept only in memory: it is parcelled and printed but is not a column, so a form loaded from
     * the table leaves it at 0.
     */
    public int _id;

    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    /**
     * Second key column: the same id with two different names gives two separate rows.
     */
    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name", key = true)
    public String name;



    public PaymentForm() {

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
    public String toString() {
        return "PaymentForm{" +
                "_id=" + _id +
                ", id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: _id, then id, then name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public PaymentForm(Parcel in) {
        this._id =in.readInt();
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<PaymentForm> CREATOR = new Creator<PaymentForm>() {
        @Override
        public PaymentForm createFromParcel(Parcel dest) {
            return new PaymentForm(dest);
        }

        @Override
        public PaymentForm[] newArray(int dest) {
            return new PaymentForm[dest];
        }
    };
}
