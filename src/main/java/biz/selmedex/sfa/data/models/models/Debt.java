/*
 * Deprecated debt record holding a currency, a sum and links to a relationship and an invoice. It
 * is annotated for Gson and for a StorIO debts table keyed by id, and it can be parceled between
 * Android components. Its fields and parcel layout are the same as DebtInvoice, which has its own
 * table class.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@Deprecated
@StorIOSQLiteType(table = "debts")
public class Debt implements Parcelable {
    /**
     * Android finds this parcel factory by the CREATOR name.
     */
    public static final Creator<Debt> CREATOR = new Creator<Debt>() {
        @Override
        public Debt createFromParcel(Parcel in) {
            return new Debt(in);
        }

        @Override
        public Debt[] newArray(int size) {
            return new Debt[size];
        }
    };

    @StorIOSQLiteColumn(key = true, name = "id")
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Unlike id, currencyIso and sum, relationshipId and invoiceId carry no Gson annotations; they
     * are kept in the table and the parcel.
     */
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;

    @StorIOSQLiteColumn(name = "currencyIso")
    @Expose
    @SerializedName("currencyIso")
    public String currencyIso;

    @StorIOSQLiteColumn(name = "invoiceId")
    public String invoiceId;

    /**
     * A plain double with no rounding; it is 0.0 when never set.
     */
    @StorIOSQLiteColumn(name = "sum")
    @Expose
    @SerializedName("sum")
    public double sum;

    /**
     * Parcel-only int with no column or JSON name; it is 0 unless set.
     */
    public int _id;

    public Debt() {
    }

    /**
     * Reads _id, id, relationshipId, currencyIso, invoiceId and sum in the order writeToParcel
     * writes them, so any change to one side must be mirrored on the other.
     */
    public Debt(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        relationshipId = in.readString();
        currencyIso = in.readString();
        invoiceId = in.readString();
        sum = in.readDouble();
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceId() {
        return invoiceId;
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

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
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
        // Prints only _id, relationshipId, currencyIso and sum.
        return "OverdueDebt{" +
                "_id=" + _id +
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
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(relationshipId);
        dest.writeString(currencyIso);
        dest.writeString(invoiceId);
        dest.writeDouble(sum);
    }
}
