/*
 * Holds one monetary amount with its currency, together with an orderId and an invoiceId. The Sum
 * resolvers store it in the sums table, and it is passed between components as a Parcelable. Only
 * currencyIso and sum carry @Expose and explicit JSON names.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = SumTable.NAME)
public class Sum implements Parcelable, UniqueModel {

    /**
     * Primary key of the sums table; the update and delete queries both select rows by this value.
     */
    @StorIOSQLiteColumn(name = SumTable.ID_COLUMN, key = true)
    public String id;
    @StorIOSQLiteColumn(name = SumTable.ORDER_ID_COLUMN)
    public String orderId;
    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = SumTable.CURRENCY_ISO_COLUMN)
    public String currencyIso;
    @StorIOSQLiteColumn(name = SumTable.INVOICE_ID_COLUMN)
    public String invoiceId;
    /**
     * A primitive double, so an unset value is 0.0 rather than null; it maps to a REAL column.
     */
    @Expose
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = SumTable.SUM_COLUMN)
    public double sum;

    public static final Creator<Sum> CREATOR = new Creator<Sum>() {
        @Override
        public Sum createFromParcel(Parcel in) {
            return new Sum(in);
        }

        @Override
        public Sum[] newArray(int size) {
            return new Sum[size];
        }
    };

    public Sum() {
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getOrderId() {
        return orderId;
    }

    public double getSum() {
        return sum;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        return "Sum{" +
                "id='" + id + '\'' +
                ", orderId='" + orderId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", sum=" + sum +
                '}';
    }

    /**
     * Writes five fields in the order Sum(Parcel) reads them; reordering either side corrupts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(currencyIso);
        dest.writeString(invoiceId);
        dest.writeDouble(sum);
    }

    /**
     * Mirrors writeToParcel: id, orderId, currencyIso, invoiceId, then sum.
     */
    public Sum(Parcel in) {
        id = in.readString();
        orderId = in.readString();
        currencyIso = in.readString();
        invoiceId = in.readString();
        sum = in.readDouble();
    }

}
