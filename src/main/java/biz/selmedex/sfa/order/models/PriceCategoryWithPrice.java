/*
 * Carries a price category, a price, a discount percent and a currency code for each of two forms,
 * F1 and F2, and can be passed between Android components as a Parcelable. The ByForm getters pick
 * the F1 or F2 value from a form number, and hasDiscount checks both discounts. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, with a marker byte before each
 * nullable Double, so that a round trip through CREATOR restores nulls as null.
 */
package biz.selmedex.sfa.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceCategoryWithPrice implements Parcelable {
    public String priceCategoryF1, priceCategoryF2;
    /**
     * Boxed so that a missing price or discount stays null instead of becoming 0.
     */
    public Double priceF1, priceF2, discountPercentF1, discountPercentF2;
    public String currencyIsoF1;
    public String currencyIsoF2;

    public PriceCategoryWithPrice() {
    }

    /**
     * Only form 1 selects F1; any other value, such as 0, 2 or -1, selects F2. The other ByForm
     * getters follow the same rule.
     */
    public String getCurrencyByForm(int form) {
        String currency;
        if (form == 1) currency = getCurrencyIsoF1();
        else currency = getCurrencyIsoF2();
        return currency;
    }

    public String getCurrencyIsoF1() {
        return currencyIsoF1;
    }

    public String getCurrencyIsoF2() {
        return currencyIsoF2;
    }

    public Double getDiscountByForm(int form) {
        Double discountPercent;
        if (form == 1) discountPercent = getDiscountPercentF1();
        else discountPercent = getDiscountPercentF2();
        return discountPercent;
    }

    public Double getDiscountPercentF1() {
        return discountPercentF1;
    }

    public Double getDiscountPercentF2() {
        return discountPercentF2;
    }

    public Double getPriceByForm(int form) {
        Double price;
        if (form == 1) price = getPriceF1();
        else price = getPriceF2();
        return price;
    }

    public String getPriceCategoryByForm(int form) {
        String priceCategory;
        if (form == 1) priceCategory = getPriceCategoryF1();
        else priceCategory = getPriceCategoryF2();
        return priceCategory;
    }

    public String getPriceCategoryF1() {
        return priceCategoryF1;
    }

    public String getPriceCategoryF2() {
        return priceCategoryF2;
    }

    public Double getPriceF1() {
        return priceF1;
    }

    public Double getPriceF2() {
        return priceF2;
    }

    /**
     * True when at least one discount is set and is not zero. For example, F1 null and F2 5.0
     * gives true, while F1 0.0 and F2 null gives false. Double.equals compares bit patterns, so
     * -0.0 is not equal to 0d and counts as a discount.
     */
    public boolean hasDiscount() {
        return (discountPercentF1 != null && !discountPercentF1.equals(0d)) || (discountPercentF2 != null && !discountPercentF2.equals(0d));
    }

    public void setCurrencyIsoF1(String currencyIsoF1) {
        this.currencyIsoF1 = currencyIsoF1;
    }

    public void setCurrencyIsoF2(String currencyIsoF2) {
        this.currencyIsoF2 = currencyIsoF2;
    }

    public void setDiscountPercentF1(Double discountPercentF1) {
        this.discountPercentF1 = discountPercentF1;
    }

    public void setDiscountPercentF2(Double discountPercentF2) {
        this.discountPercentF2 = discountPercentF2;
    }

    public void setPriceCategoryF1(String priceCategoryF1) {
        this.priceCategoryF1 = priceCategoryF1;
    }

    public void setPriceCategoryF2(String priceCategoryF2) {
        this.priceCategoryF2 = priceCategoryF2;
    }

    public void setPriceF1(Double priceF1) {
        this.priceF1 = priceF1;
    }

    public void setPriceF2(Double priceF2) {
        this.priceF2 = priceF2;
    }

    @Override
    public String toString() {
        return "PriceCategoryWithPrice{" +
                "priceCategoryF1='" + priceCategoryF1 + '\'' +
                ", priceCategoryF2='" + priceCategoryF2 + '\'' +
                ", priceF1=" + priceF1 +
                ", priceF2=" + priceF2 +
                ", discountPercentF1=" + discountPercentF1 +
                ", discountPercentF2=" + discountPercentF2 +
                ", currencyIsoF1='" + currencyIsoF1 + '\'' +
                ", currencyIsoF2='" + currencyIsoF2 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceCategoryF1);
        dest.writeString(this.priceCategoryF2);
        // Each nullable Double is written as a flag byte, 0 for null and 1 for a value, and the
        // double follows only when the flag is 1. A priceF1 of 12.5 writes 1 then 12.5, while a
        // null writes just 0.
        if (this.priceF1 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.priceF1);
        }
        if (this.priceF2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.priceF2);
        }
        if (this.discountPercentF1 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discountPercentF1);
        }
        if (this.discountPercentF2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discountPercentF2);
        }
        // The currency strings are written last, so the reader must read them last as well.
        dest.writeString(this.currencyIsoF1);
        dest.writeString(this.currencyIsoF2);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing the order on one
     * side only would shift every later value into the wrong field.
     */
    public PriceCategoryWithPrice(Parcel in) {
        this.priceCategoryF1 = in.readString();
        this.priceCategoryF2 = in.readString();
        // A 0 flag means no double follows, so nothing more is read for this field.
        if (in.readByte() == 0) {
            this.priceF1 = null;
        } else {
            this.priceF1 = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.priceF2 = null;
        } else {
            this.priceF2 = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.discountPercentF1 = null;
        } else {
            this.discountPercentF1 = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.discountPercentF2 = null;
        } else {
            this.discountPercentF2 = in.readDouble();
        }
        this.currencyIsoF1 = in.readString();
        this.currencyIsoF2 = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a parcel, so it must
     * keep the name CREATOR and stay public static final.
     */
    public static final Creator<PriceCategoryWithPrice> CREATOR = new Creator<PriceCategoryWithPrice>() {
        @Override
        public PriceCategoryWithPrice createFromParcel(Parcel source) {
            return new PriceCategoryWithPrice(source);
        }

        @Override
        public PriceCategoryWithPrice[] newArray(int size) {
            return new PriceCategoryWithPrice[size];
        }
    };
}
