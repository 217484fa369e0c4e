/*
 * Holds the flags and bounds that Gson reads from the priceEditEnabled, discount and markup JSON
 * keys. They cover whether the price may be edited, whether discount and markup percents are
 * enabled, whether each percent may be fractional, and the from and till bound of each percent.
 * The object can be sent as a Parcelable and also through Java serialization. The parcel layout is
 * five flag bytes followed by four doubles, and the Parcel constructor must read them in exactly
 * the order writeToParcel writes them.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PricePolicy implements Parcelable, Serializable {


    /**
     * Primitive fields default to false and 0.0. A JSON document that lacks a key leaves that
     * default in place rather than null.
     */
    @Expose
    @SerializedName("priceEditEnabled")
    private boolean priceEditEnabled;

    @Expose
    @SerializedName("discountPercentEnabled")
    private boolean discountPercentEnabled;

    @Expose
    @SerializedName("markupPercentEnabled")
    private boolean markupPercentEnabled;

    @Expose
    @SerializedName("discountPercentIsFractional")
    private boolean discountPercentIsFractional;

    @Expose
    @SerializedName("markupPercentIsFractional")
    private boolean markupPercentIsFractional;

    /**
     * The from and till pairs are stored exactly as given; nothing in this class relates a from
     * value to its till value or limits either one.
     */
    @Expose
    @SerializedName("discountPercentFrom")
    private double discountPercentFrom;

    @Expose
    @SerializedName("discountPercentTill")
    private double discountPercentTill;

    @Expose
    @SerializedName("markupPercentFrom")
    private double markupPercentFrom;

    @Expose
    @SerializedName("markupPercentTill")
    private double markupPercentTill;

    public PricePolicy() {
    }

    /**
     * Reads each boolean as a byte, where any non-zero value means true, and then the four
     * doubles. The order matches writeToParcel: priceEditEnabled, discountPercentEnabled,
     * markupPercentEnabled, discountPercentIsFractional, markupPercentIsFractional,
     * discountPercentFrom, discountPercentTill, markupPercentFrom, markupPercentTill.
     */
    public PricePolicy(Parcel in) {
        priceEditEnabled = in.readByte() != 0;
        discountPercentEnabled = in.readByte() != 0;
        markupPercentEnabled = in.readByte() != 0;
        discountPercentIsFractional = in.readByte() != 0;
        markupPercentIsFractional = in.readByte() != 0;
        discountPercentFrom = in.readDouble();
        discountPercentTill = in.readDouble();
        markupPercentFrom = in.readDouble();
        markupPercentTill = in.readDouble();
    }

    /**
     * Android uses this to rebuild instances from a parcel; newArray returns a typed array of the
     * requested size whose elements are null.
     */
    public static final Creator<PricePolicy> CREATOR = new Creator<PricePolicy>() {
        @Override
        public PricePolicy createFromParcel(Parcel in) {
            return new PricePolicy(in);
        }

        @Override
        public PricePolicy[] newArray(int size) {
            return new PricePolicy[size];
        }
    };

    public double getDiscountPercentFrom() {
        return discountPercentFrom;
    }

    public double getDiscountPercentTill() {
        return discountPercentTill;
    }

    public double getMarkupPercentFrom() {
        return markupPercentFrom;
    }

    public double getMarkupPercentTill() {
        return markupPercentTill;
    }

    public boolean isDiscountPercentEnabled() {
        return discountPercentEnabled;
    }

    public boolean isDiscountPercentIsFractional() {
        return discountPercentIsFractional;
    }

    public boolean isMarkupPercentEnabled() {
        return markupPercentEnabled;
    }

    public boolean isMarkupPercentIsFractional() {
        return markupPercentIsFractional;
    }

    public boolean isPriceEditEnabled() {
        return priceEditEnabled;
    }

    public void setDiscountPercentEnabled(boolean discountPercentEnabled) {
        this.discountPercentEnabled = discountPercentEnabled;
    }

    public void setDiscountPercentFrom(double discountPercentFrom) {
        this.discountPercentFrom = discountPercentFrom;
    }

    public void setDiscountPercentIsFractional(boolean discountPercentIsFractional) {
        this.discountPercentIsFractional = discountPercentIsFractional;
    }

    public void setDiscountPercentTill(double discountPercentTill) {
        this.discountPercentTill = discountPercentTill;
    }

    public void setMarkupPercentEnabled(boolean markupPercentEnabled) {
        this.markupPercentEnabled = markupPercentEnabled;
    }

    public void setMarkupPercentFrom(double markupPercentFrom) {
        this.markupPercentFrom = markupPercentFrom;
    }

    public void setMarkupPercentIsFractional(boolean markupPercentIsFractional) {
        this.markupPercentIsFractional = markupPercentIsFractional;
    }

    public void setMarkupPercentTill(double markupPercentTill) {
        this.markupPercentTill = markupPercentTill;
    }

    public void setPriceEditEnabled(boolean priceEditEnabled) {
        this.priceEditEnabled = priceEditEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each flag is stored as the byte 1 or 0. For example, true, false, true becomes the bytes
        // 1, 0, 1, which the Parcel constructor reads back as true, false, true.
        parcel.writeByte((byte) (priceEditEnabled ? 1 : 0));
        parcel.writeByte((byte) (discountPercentEnabled ? 1 : 0));
        parcel.writeByte((byte) (markupPercentEnabled ? 1 : 0));
        parcel.writeByte((byte) (discountPercentIsFractional ? 1 : 0));
        parcel.writeByte((byte) (markupPercentIsFractional ? 1 : 0));
        // The doubles are written unboxed and can never be null, unlike the Double fields in Price
        // and PreviousPrice.
        parcel.writeDouble(discountPercentFrom);
        parcel.writeDouble(discountPercentTill);
        parcel.writeDouble(markupPercentFrom);
        parcel.writeDouble(markupPercentTill);
    }
}
