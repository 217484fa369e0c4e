/*
 * Carries a product's earlier price together with the time it was updated. Gson fills it from the
 * productId, price and updatedOnUtc JSON keys, and it moves between Android components as a
 * Parcelable. The copy constructor and the Parcel constructor each rebuild all three fields.
 * writeToParcel and the Parcel constructor must keep the same field order: string, value, string.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviousPrice implements Parcelable{
    @Expose
    @SerializedName("productId")
    private String productId;
    /**
     * price is a boxed Double, so a missing JSON value stays null; writeValue and readValue carry
     * that null through a parcel unchanged.
     */
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("updatedOnUtc")
    private String updatedOnUtc;


    /**
     * Copies the three field references. Strings and Double are immutable, so the copy shares no
     * mutable state with the source.
     */
    public PreviousPrice(PreviousPrice previousPrice) {
        this.productId = previousPrice.productId;
        this.price = previousPrice.price;
        this.updatedOnUtc = previousPrice.updatedOnUtc;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getUpdatedOnUtc() {
        return updatedOnUtc;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUpdatedOnUtc(String updatedOnUtc) {
        this.updatedOnUtc = updatedOnUtc;
    }

    public PreviousPrice() {
    }

    @NonNull
    @Override
    public String toString() {
        return "PreviousPrice{" +
                "productId='" + productId + '\'' +
                ", price='" + price + '\'' +
                ", updatedOnUtc='" + updatedOnUtc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productId);
        parcel.writeValue(price);
        parcel.writeString(updatedOnUtc);
    }

    public PreviousPrice(Parcel parcel){
        productId = parcel.readString();
        // readValue, given Double's class loader, returns the boxed value or the null that
        // writeValue stored, and the cast restores the field type.
        price   = (Double) parcel.readValue(Double.class.getClassLoader());
        updatedOnUtc      = parcel.readString();
    }

    public static final Parcelable.Creator<PreviousPrice> CREATOR = new
            Parcelable.Creator<PreviousPrice>() {
                @Override
                public PreviousPrice createFromParcel(Parcel source) {
                    return new PreviousPrice(source);
                }

                @Override
                public PreviousPrice[] newArray(int size) {
                    return new PreviousPrice[size];
                }
            };
}
