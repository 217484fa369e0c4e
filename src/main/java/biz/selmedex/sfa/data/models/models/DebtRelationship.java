/*
 * Debt total for one relationship in a single currency, annotated for Gson and for a StorIO
 * debtsRelationship table keyed by id, and parcelable between Android components. Unlike
 * DebtInvoice it has no invoiceId. A second constructor builds a bare currency-and-sum value.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "debtsRelationship")
public class DebtRelationship implements Parcelable {
    /**
     * Android finds this parcel factory by the CREATOR name.
     */
    public static final Creator<DebtRelationship> CREATOR = new Creator<DebtRelationship>() {
        @Override
        public DebtRelationship createFromParcel(Parcel in) {
            return new DebtRelationship(in);
        }

        @Override
        public DebtRelationship[] newArray(int size) {
            return new DebtRelationship[size];
        }
    };

    @StorIOSQLiteColumn(key = true, name = "id")
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Carries no Gson annotations, unlike id, currencyIso and sum; it is kept in the table and the
     * parcel.
     */
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;

    @StorIOSQLiteColumn(name = "currencyIso")
    @Expose
    @SerializedName("currencyIso")
    public String currencyIso;

    @StorIOSQLiteColumn(name = "sum")
    @Expose
    @SerializedName("sum")
    public double sum;

    /**
     * Parcel-only int with no column or JSON name.
     */
    public int _id;

    public DebtRelationship() {
    }

    /**
     * Reads _id, id, relationshipId, currencyIso and sum in the order writeToParcel writes them.
     */
    public DebtRelationship(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        relationshipId = in.readString();
        currencyIso = in.readString();
        sum = in.readDouble();
    }

    /**
     * Sets only the currency and the sum. id and relationshipId stay null and _id stays 0, so the
     * result has no primary key for the table until setId is called.
     */
    public DebtRelationship(String currencyIso, double sum) {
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
        return "DebtRelationship{" +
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five values, mirrored by the Parcel constructor; changing this order needs the
        // same change there.
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(relationshipId);
        dest.writeString(currencyIso);
        dest.writeDouble(sum);
    }
}
