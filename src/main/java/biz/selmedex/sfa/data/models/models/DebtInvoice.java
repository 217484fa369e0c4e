/*
 * Invoice-level debt record holding a currency, a sum and links to a relationship and an invoice.
 * Gson annotations cover id, currencyIso and sum. StorIO maps all five stored fields to the
 * debtsInvoice table through the DebtInvoiceTable constants, and Parcelable lets the record pass
 * between Android components. It exposes its id through UniqueModel.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = DebtInvoiceTable.NAME)
public class DebtInvoice implements Parcelable, UniqueModel {
    /**
     * Android finds this parcel factory by the CREATOR name; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<DebtInvoice> CREATOR = new Creator<DebtInvoice>() {
        @Override
        public DebtInvoice createFromParcel(Parcel in) {
            return new DebtInvoice(in);
        }

        @Override
        public DebtInvoice[] newArray(int size) {
            return new DebtInvoice[size];
        }
    };

    /**
     * The table's primary key and the value getId returns for UniqueModel.
     */
    @StorIOSQLiteColumn(key = true, name = DebtInvoiceTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Carries no Gson annotations, unlike id, currencyIso and sum; it is kept in the table and the
     * parcel.
     */
    @StorIOSQLiteColumn(name = DebtInvoiceTable.RELATIONSHIP_ID_COLUMN)
    public String relationshipId;

    @StorIOSQLiteColumn(name = DebtInvoiceTable.CURRENCY_ISO_COLUMN)
    @Expose
    @SerializedName("currencyIso")
    public String currencyIso;

    @StorIOSQLiteColumn(name = DebtInvoiceTable.INVOICE_ID_COLUMN)
    public String invoiceId;

    /**
     * Stored as a SQLite REAL; it is 0.0 when never set.
     */
    @StorIOSQLiteColumn(name = DebtInvoiceTable.SUM_COLUMN)
    @Expose
    @SerializedName("sum")
    public double sum;

    /**
     * Parcel-only int with no column or JSON name.
     */
    public int _id;

    public DebtInvoice() {
    }

    /**
     * Field order must match writeToParcel exactly: _id, id, relationshipId, currencyIso,
     * invoiceId, sum.
     */
    public DebtInvoice(Parcel in) {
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

    @Override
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
        // Lists every field, including _id, which is not stored in the table.
        return "DebtInvoice{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", sum=" + sum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes _id first even though the table has no such column, so _id survives a parcel but
        // not a database round trip.
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(relationshipId);
        dest.writeString(currencyIso);
        dest.writeString(invoiceId);
        dest.writeDouble(sum);
    }
}
