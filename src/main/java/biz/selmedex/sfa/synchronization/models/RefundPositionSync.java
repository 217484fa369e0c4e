/*
 * Represents one line of a refund (product, currency, quantity, packaging, price category, price,
 * sum and comment) and can travel two ways: as JSON through Gson annotations, or between Android
 * components as a Parcelable. productName and productCategory are read from JSON but not written
 * to it, yet they are included in the Parcel. writeToParcel and the Parcel constructor must handle
 * the same eleven fields in the same order, and that order differs from the declaration order. The
 * CREATOR object routes Android's unparceling into that constructor. Unlike the other sync records
 * it does not extend SyncModel, so getId here is a plain getter.
 */
package biz.selmedex.sfa.synchronization.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundPositionSync implements Parcelable, Serializable {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("productId")
    public String productId;
    /**
     * Input-only for JSON. It is still written to and read from the Parcel, so it survives passing
     * between components.
     */
    @Expose(serialize = false)
    public String productName;
    @Expose(serialize = false)
    public String productCategory;
    @Expose
    @SerializedName("currencyId")
    public String currencyId;
    /**
     * quantity, price and sum are primitive doubles that default to 0.0 when their keys are
     * absent. sum is stored as given and never recomputed here: with quantity 2 and price 3.5, sum
     * stays whatever was set rather than becoming 7.0.
     */
    @Expose
    @SerializedName("quantity")
    public double quantity;
    @Expose
    @SerializedName("packagingId")
    public String packagingId;
    @Expose
    @SerializedName("priceCategoryId")
    public String priceCategoryId;
    @Expose
    @SerializedName("price")
    public double price;
    @Expose
    @SerializedName("sum")
    public double sum;
    @Expose
    @SerializedName("comment")
    public String comment;

    public RefundPositionSync() {
    }

    public String getComment() {
        return comment;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getId() {
        return id;
    }

    public String getPackagingId() {
        return packagingId;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getSum() {
        return sum;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackagingId(String packagingId) {
        this.packagingId = packagingId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    /**
     * Returns 0 because the parcel holds only strings and doubles, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back one to one.
     * Adding, removing or reordering a write without the matching read shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.productId);
        parcel.writeString(this.currencyId);
        parcel.writeDouble(this.quantity);
        parcel.writeString(this.priceCategoryId);
        parcel.writeDouble(this.price);
        parcel.writeDouble(this.sum);
        parcel.writeString(this.productCategory);
        parcel.writeString(this.productName);
        parcel.writeString(this.packagingId);
        parcel.writeString(this.comment);
    }

    /**
     * Android finds this public static field by its name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<RefundPositionSync> CREATOR = new Creator<RefundPositionSync>() {
        @Override
        public RefundPositionSync createFromParcel(final Parcel parcel) {
            return new RefundPositionSync(parcel);
        }

        @Override
        public RefundPositionSync[] newArray(final int i) {
            return new RefundPositionSync[i];
        }
    };

    /**
     * Mirrors writeToParcel exactly, reading strings and doubles in the order they were written.
     * Where null was written for a string, readString gives back null.
     */
    public RefundPositionSync(Parcel parcel) {
        this.id = parcel.readString();
        this.productId = parcel.readString();
        this.currencyId = parcel.readString();
        this.quantity = parcel.readDouble();
        this.priceCategoryId = parcel.readString();
        this.price = parcel.readDouble();
        this.sum = parcel.readDouble();
        this.productCategory = parcel.readString();
        this.productName = parcel.readString();
        this.packagingId = parcel.readString();
        this.comment = parcel.readString();
    }
}
