/*
 * Holds one currency total of a refund, an ISO currency code with a sum, for JSON through Gson,
 * the refundSums table through StorIO, and Android Parcels or Java serialization. Only currencyIso
 * and sum carry @Expose, so under a Gson that honours @Expose the JSON holds just those two. id
 * and refundId then travel only through the database, Parcels and serialization.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@StorIOSQLiteType(table = "refundSums")
public class RefundSum implements Parcelable, Serializable {
    /**
     * Primary key that the delete resolver matches on.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;
    @StorIOSQLiteColumn(name = "refundId")
    public String refundId;
    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = "currencyIso")
    public String currencyIso;
    @Expose
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = "sum")
    public double sum;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getId() {
        return id;
    }

    public String getRefundId() {
        return refundId;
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

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        return "RefundSum{" +
                "id='" + id + '\'' +
                ", refundId='" + refundId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", sum=" + sum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, refundId, currencyIso and sum in that order. The Parcel constructor reads the
     * same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.refundId);
        dest.writeString(this.currencyIso);
        dest.writeDouble(this.sum);
    }

    /**
     * Empty constructor for code that creates the object first and fills its fields afterwards.
     */
    public RefundSum() {
    }

    public RefundSum(Parcel in) {
        this.id = in.readString();
        this.refundId = in.readString();
        this.currencyIso = in.readString();
        this.sum = in.readDouble();
    }

    /**
     * Lets Android recreate single RefundSum objects and arrays of them from Parcels via the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<RefundSum> CREATOR = new Parcelable.Creator<RefundSum>() {
        @Override
        public RefundSum createFromParcel(Parcel source) {
            return new RefundSum(source);
        }

        @Override
        public RefundSum[] newArray(int size) {
            return new RefundSum[size];
        }
    };
}
