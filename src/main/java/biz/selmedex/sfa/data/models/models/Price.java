/*
 * Holds an amount together with its currency ISO code. Gson maps it from the currencyIso and price
 * JSON keys, and it is sent through parcels as a Parcelable.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price implements Parcelable {
    @Expose
    @SerializedName("currencyIso")
    private String currencyIso;

    public Price(String currencyIso, Double price) {
        this.currencyIso = currencyIso;
        this.price = price;
    }

    /**
     * This field is declared after the two-argument constructor but is still set by it. Where a
     * field sits in the source affects neither Gson nor the parcel layout, which writeToParcel
     * fixes.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public Double getPrice() {
        return price;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Price() {
    }

    @Override
    public String toString() {
        return "Price{" +
                "currencyIso='" + currencyIso + '\'' +
                ", price=" + price +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel holds currencyIso, then price, and Price(Parcel) reads them in that same
        // order, so a change to one side needs the same change to the other. writeValue keeps a
        // null price as null.
        parcel.writeString(currencyIso);
        parcel.writeValue(price);
    }

    public Price(Parcel parcel){
        currencyIso = parcel.readString();
        price   = (Double) parcel.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<Price> CREATOR = new
            Parcelable.Creator<Price>() {
                @Override
                public Price createFromParcel(Parcel source) {
                    return new Price(source);
                }

                @Override
                public Price[] newArray(int size) {
                    return new Price[size];
                }
            };

}
