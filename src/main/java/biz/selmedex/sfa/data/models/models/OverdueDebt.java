/*
 * Models an overdue debt as a currency code and an amount linked to a relationship id. It is
 * stored in the overdueDebts table through StorIO annotations and passed between Android
 * components as a Parcelable. Only currencyIso and sum carry @Expose and @SerializedName, so a
 * Gson instance that excludes unannotated fields reads and writes just those two. The parcel form
 * also includes _id, which no StorIO column maps, so that value travels only through parcels and
 * toString.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = OverdueDebtTable.NAME)
public class OverdueDebt implements Parcelable {

    /**
     * Not annotated as a column, so the resolvers neither store nor load it; objects read from the
     * database keep the default of 0.
     */
    public int _id;

    @StorIOSQLiteColumn(name = OverdueDebtTable.ID_COLUMN, key = true)
    public String id;

    @StorIOSQLiteColumn(name = OverdueDebtTable.RELATIONSHIP_ID_COLUMN)
    public String relationshipId;

    @SerializedName("currencyIso")
    @Expose
    @StorIOSQLiteColumn(name = OverdueDebtTable.CURRENCY_ISO_COLUMN)
    public String currencyIso;

    @SerializedName("sum")
    @Expose
    @StorIOSQLiteColumn(name = OverdueDebtTable.SUM_COLUMN)
    public double sum;

    public OverdueDebt() {
    }

    /**
     * Leaves id and relationshipId null and _id at 0.
     */
    public OverdueDebt(String currencyIso, double sum) {
        this.currencyIso = currencyIso;
        this.sum = sum;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getId() {
        return id;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public double getSum() {
        return sum;
    }

    public int get_id() {
        return _id;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "OverdueDebt{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", sum=" + sum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order: an int, then three strings, then a double. The Parcel
     * constructor must read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.relationshipId);
        dest.writeString(this.currencyIso);
        dest.writeDouble(this.sum);
    }

    public OverdueDebt(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.relationshipId = in.readString();
        this.currencyIso = in.readString();
        this.sum = in.readDouble();
    }

    /**
     * Required by Parcelable; Android calls createFromParcel, which rebuilds the object through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<OverdueDebt> CREATOR = new Parcelable.Creator<OverdueDebt>() {
        @Override
        public OverdueDebt createFromParcel(Parcel source) {
            return new OverdueDebt(source);
        }

        @Override
        public OverdueDebt[] newArray(int size) {
            return new OverdueDebt[size];
        }
    };
}
