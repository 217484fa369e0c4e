/*
 * Holds a source and a target currency ISO code. Gson can serialize it under the same key names,
 * and Android can pass it between components as a Parcelable. writeToParcel writes the source code
 * and then the target code, the Parcel constructor reads them back in that order, and CREATOR uses
 * that constructor to rebuild instances.
 */
package biz.selmedex.sfa.useCases.exchange_rates.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeRateDisplay implements Parcelable {

    @Expose
    @SerializedName("currencyFromIso")
    public String currencyFromIso;

    @Expose
    @SerializedName("currencyToIso")
    public String currencyToIso;

    public String getCurrencyFromIso() {
        return currencyFromIso;
    }

    public String getCurrencyToIso() {
        return currencyToIso;
    }

    public void setCurrencyFromIso(String currencyFromIso) {
        this.currencyFromIso = currencyFromIso;
    }

    public void setCurrencyToIso(String currencyToIso) {
        this.currencyToIso = currencyToIso;
    }

    @Override
    public String toString() {
        return "ExchangeRateDisplay{" +
                "currencyFromIso='" + currencyFromIso + '\'' +
                ", currencyToIso='" + currencyToIso + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only two strings and no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyFromIso);
        dest.writeString(this.currencyToIso);
    }

    /**
     * Needed by Gson and by callers that fill the fields through the setters. Both codes stay null
     * until set.
     */
    public ExchangeRateDisplay() {
    }

    public ExchangeRateDisplay(Parcel in) {
        this.currencyFromIso = in.readString();
        this.currencyToIso = in.readString();
    }

    public static final Creator<ExchangeRateDisplay> CREATOR = new Creator<ExchangeRateDisplay>() {
        @Override
        public ExchangeRateDisplay createFromParcel(Parcel source) {
            return new ExchangeRateDisplay(source);
        }

        @Override
        public ExchangeRateDisplay[] newArray(int size) {
            return new ExchangeRateDisplay[size];
        }
    };
}
