/*
 * Carries one order line: product, currency, quantity, price category, price, sum, gift flag,
 * discount percent, optional original price, promo offer and packaging. Gson reads and writes the
 * @Expose fields under their JSON keys, while productCategory and productName are only read. For
 * Android Parcel transfer the constructor and writeToParcel walk the same fields in the same fixed
 * order, and a Parcel carries no field names, so the two lists must match entry for entry.
 */
package biz.selmedex.sfa.synchronization.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements both Parcelable and Serializable, so it can travel in a Parcel or through Java
 * serialization.
 */
public class OrderPositionSync implements Parcelable, Serializable {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("productId")
    public String productId;
    @Expose
    @SerializedName("currencyId")
    public String currencyId;
    @Expose
    @SerializedName("quantity")
    public double quantity;
    @Expose
    @SerializedName("priceCategoryId")
    public String priceCategoryId;
    @Expose
    @SerializedName("price")
    public double price;
    @Expose
    @SerializedName("sum")
    public double sum;
    /**
     * The JSON key is "isGift" although the field is named gift.
     */
    @Expose
    @SerializedName("isGift")
    public boolean gift;
    @Expose
    @SerializedName("discountPercent")
    public double discountPercent;
    /**
     * Boxed Double so that a missing original price stays null instead of turning into 0.0.
     */
    @Expose
    @SerializedName("originalPrice")
    public Double originalPrice;
    @Expose
    @SerializedName("promoOfferId")
    public String promoOfferId;
    /**
     * serialize = false lets Gson fill productCategory and productName from incoming JSON but
     * never write them out.
     */
    @Expose(serialize = false)
    public String productCategory;
    @Expose(serialize = false)
    public String productName;
    /**
     * The JSON key is "PackagingId" with a capital P; key matching is case-sensitive, so a key in
     * any other case is not read into this field.
     */
    @Expose
    @SerializedName("PackagingId")
    public String packagingId;

    /**
     * Leaves every field at its default: nulls, 0.0 for the doubles and false for gift.
     */
    public OrderPositionSync() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any new field must be added
     * to both methods at the same position.
     */
    public OrderPositionSync(Parcel in) {
        id = in.readString();
        productId = in.readString();
        currencyId = in.readString();
        quantity = in.readDouble();
        priceCategoryId = in.readString();
        price = in.readDouble();
        sum = in.readDouble();
        productCategory = in.readString();
        productName = in.readString();
        packagingId = in.readString();
        // gift travels as one byte; any nonzero byte gives true.
        gift = in.readByte() != 0;
        discountPercent = in.readDouble();
        // readValue restores either null or a Double, matching the writeValue call that keeps null
        // apart from a number.
        originalPrice = (Double) in.readValue(Double.class.getClassLoader());
        promoOfferId = in.readString();
    }

    /**
     * Required by Parcelable; Android calls it to rebuild instances on the receiving side.
     */
    public static final Creator<OrderPositionSync> CREATOR = new Creator<OrderPositionSync>() {
        @Override
        public OrderPositionSync createFromParcel(Parcel in) {
            return new OrderPositionSync(in);
        }

        @Override
        public OrderPositionSync[] newArray(int size) {
            // Returns an array of the given size whose entries are all null.
            return new OrderPositionSync[size];
        }
    };

    public String getCurrencyId() {
        return currencyId;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public String getId() {
        return id;
    }

    public Double getOriginalPrice() {
        return originalPrice;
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

    public String getPromoOfferId() {
        return promoOfferId;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getSum() {
        return sum;
    }

    public boolean isGift() {
        return gift;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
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

    public void setPromoOfferId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(currencyId);
        dest.writeDouble(quantity);
        dest.writeString(priceCategoryId);
        dest.writeDouble(price);
        dest.writeDouble(sum);
        dest.writeString(productCategory);
        dest.writeString(productName);
        dest.writeString(packagingId);
        // Writes gift as 1 or 0, read back by the != 0 check in the constructor.
        dest.writeByte((byte) (gift ? 1 : 0));
        dest.writeDouble(discountPercent);
        // writeValue stores a type tag along with the value, so a null originalPrice survives the
        // round trip, which writeDouble could not do.
        dest.writeValue(originalPrice);
        dest.writeString(promoOfferId);
    }
}
