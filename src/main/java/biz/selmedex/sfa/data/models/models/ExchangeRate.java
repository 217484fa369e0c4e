/*
 * Holds one exchange rate between a pair of currencies and moves it between JSON, the local
 * database and Android parcels. The Expose and SerializedName annotations bind each field to its
 * JSON name, and the StorIO annotations bind it to a column of the exchange rate table. The
 * resolvers in this package key rows on the from and to currencies together, not on id. The parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Exchange rate between 2 currencies.
 * <p>
 * Contains the related currencies, the value of the rate and its date.
 */

@StorIOSQLiteType(table = ExchangeRateTable.NAME)
public class ExchangeRate implements Parcelable {

    /**
     * Id of the rate.
     */
    @StorIOSQLiteColumn(name = ExchangeRateTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Iso value of the currency from which rate exists.
     */
    @StorIOSQLiteColumn(key = true, name = ExchangeRateTable.CURRENCY_FROM_ISO_COLUMN)
    @Expose
    @SerializedName("currencyFromIso")
    public String currencyFromIso;

    /**
     * Iso value of the currency to which rate exists.
     */
    @StorIOSQLiteColumn(key = true, name = ExchangeRateTable.CURRENCY_TO_ISO_COLUMN)
    @Expose
    @SerializedName("currencyToIso")
    public String currencyToIso;

    /**
     * Date of the rate as a timestamp.
     */
    @StorIOSQLiteColumn(name = ExchangeRateTable.DATE_ON_TIMESTAMP_COLUMN)
    @Expose
    @SerializedName("dateOnTimestamp")
    public long dateOnTimestamp;

    /**
     * Value of the current rate between 2 currencies.
     */
    @StorIOSQLiteColumn(name = ExchangeRateTable.RATE_COLUMN)
    @Expose
    @SerializedName("rate")
    public double rate;

    /**
     * No-argument constructor; the get resolver creates an empty instance with it and then fills
     * each public field from the cursor.
     */
    public ExchangeRate() {

    }

    public String getCurrencyFromIso() {
        return currencyFromIso;
    }

    public String getCurrencyToIso() {
        return currencyToIso;
    }

    public long getDateOnTimestamp() {
        return dateOnTimestamp;
    }

    public String getId() {
        return id;
    }

    public double getRate() {
        return rate;
    }

    public void setCurrencyFromIso(String currencyFromIso) {
        this.currencyFromIso = currencyFromIso;
    }

    public void setCurrencyToIso(String currencyToIso) {
        this.currencyToIso = currencyToIso;
    }

    public void setDateOnTimestamp(long dateOnTimestamp) {
        this.dateOnTimestamp = dateOnTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        return "ExchangeRate{" +
                "id='" + id + '\'' +
                ", currencyFromIso='" + currencyFromIso + '\'' +
                ", currencyToIso='" + currencyToIso + '\'' +
                ", dateOnTimestamp=" + dateOnTimestamp +
                ", rate=" + rate +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, from currency, to currency, timestamp, then rate; the Parcel constructor must
     * read in this exact order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.currencyFromIso);
        dest.writeString(this.currencyToIso);
        dest.writeLong(this.dateOnTimestamp);
        dest.writeDouble(this.rate);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, so adding a field means
     * changing both methods the same way.
     */
    public ExchangeRate(Parcel in) {
        this.id = in.readString();
        this.currencyFromIso = in.readString();
        this.currencyToIso = in.readString();
        this.dateOnTimestamp = in.readLong();
        this.rate = in.readDouble();
    }

    /**
     * Creator that Android uses to rebuild instances and arrays from a parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ExchangeRate> CREATOR = new Parcelable.Creator<ExchangeRate>() {
        @Override
        public ExchangeRate createFromParcel(Parcel source) {
            return new ExchangeRate(source);
        }

        @Override
        public ExchangeRate[] newArray(int size) {
            return new ExchangeRate[size];
        }
    };
}
