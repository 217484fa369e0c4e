/*
 * Holds one line of a refund (product, currency, quantity, price, discount, sums and their deltas)
 * and moves it between three forms. JSON goes through the @Expose and @SerializedName fields, the
 * refundPositions SQLite table goes through the StorIO column annotations, and Android Parcels go
 * through writeToParcel and the Parcel constructor. The StorIO resolvers in this package fill and
 * read it through the getters and setters. productCategory and productName have no column and no
 * JSON name, so an object built from a database row carries null in them until they are set.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.IRefundPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "refundPositions")
public class RefundPosition implements IRefundPosition {

    /**
     * Primary key of the row: the put and delete resolvers find the row to update or remove by
     * matching this value in the where clause.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = RefundPositionTable.ID_COLUMN, key = true)
    public String id;
    @StorIOSQLiteColumn(name = RefundPositionTable.REFUND_ID_COLUMN)
    public String refundId;
    @Expose
    @SerializedName("productId")
    @StorIOSQLiteColumn(name = RefundPositionTable.PRODUCT_ID_COLUMN)
    public String productId;
    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = RefundPositionTable.CURRENCY_ISO_COLUMN)
    public String currencyIso;
    @Expose
    @SerializedName("quantity")
    @StorIOSQLiteColumn(name = RefundPositionTable.QUANTITY_COLUMN)
    public double quantity;
    @Expose
    @SerializedName("priceCategoryId")
    @StorIOSQLiteColumn(name = RefundPositionTable.PRICE_CATEGORY_ID_COLUMN)
    public String priceCategoryId;
    @Expose
    @SerializedName("discountPercent")
    @StorIOSQLiteColumn(name = RefundPositionTable.DISCOUNT_PERCENT_COLUMN)
    public double discountPercent;
    @Expose
    @SerializedName("price")
    @StorIOSQLiteColumn(name = RefundPositionTable.PRICE_COLUMN)
    public double price;
    @Expose
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = RefundPositionTable.SUM_COLUMN)
    public double sum;
    @Expose
    @SerializedName("quantityDelta")
    @StorIOSQLiteColumn(name = RefundPositionTable.QUANTITY_DELTA_COLUMN)
    public double quantityDelta;
    @Expose
    @SerializedName("priceDelta")
    @StorIOSQLiteColumn(name = RefundPositionTable.PRICE_DELTA_COLUMN)
    public double priceDelta;
    @Expose
    @SerializedName("sumDelta")
    @StorIOSQLiteColumn(name = RefundPositionTable.SUM_DELTA_COLUMN)
    public double sumDelta;
    @Expose
    @SerializedName("comment")
    @StorIOSQLiteColumn(name = RefundPositionTable.COMMENT_COLUMN)
    public String comment;
    @Expose
    @SerializedName("packagingId")
    @StorIOSQLiteColumn(name = RefundPositionTable.PACKAGING_ID_COLUMN)
    public String packagingId;
    @StorIOSQLiteColumn(name = RefundPositionTable.PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN)
    public boolean priceCategoryChangedManually;

    /**
     * Kept only in memory and in Parcels, like productName below, because the table has no column
     * for either.
     */
    private String productCategory;
    private String productName;


    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getCurrencyIso() {
        return currencyIso;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPackagingId() {
        return packagingId;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public double getPriceDelta() {
        return priceDelta;
    }

    @Override
    public String getProductCategory() {
        return productCategory;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public double getQuantity() {
        return quantity;
    }

    @Override
    public double getQuantityDelta() {
        return quantityDelta;
    }

    public String getRefundId() {
        return refundId;
    }

    @Override
    public double getSumDelta() {
        return sumDelta;
    }

    public boolean isPriceCategoryChangedManually() {
        return priceCategoryChangedManually;
    }

    @Override
    public double getSum() {
        return sum;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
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

    public void setPriceCategoryChangedManually(boolean priceCategoryChangedManually) {
        this.priceCategoryChangedManually = priceCategoryChangedManually;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setPriceDelta(double priceDelta) {
        this.priceDelta = priceDelta;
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

    public void setQuantityDelta(double quantityDelta) {
        this.quantityDelta = quantityDelta;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setSumDelta(double sumDelta) {
        this.sumDelta = sumDelta;
    }

    /**
     * Builds a one-line text of the fields for logs. discountPercent, comment and
     * priceCategoryChangedManually are not part of it.
     */
    @Override
    public String toString() {
        return "RefundPosition{" +
                "id='" + id + '\'' +
                ", refundId='" + refundId + '\'' +
                ", productId='" + productId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", quantity=" + quantity +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", price=" + price +
                ", sum=" + sum +
                ", quantityDelta=" + quantityDelta +
                ", priceDelta=" + priceDelta +
                ", sumDelta=" + sumDelta +
                ", productCategory='" + productCategory + '\'' +
                ", productName='" + productName + '\'' +
                ", packagingId='" + packagingId + '\'' +
                '}';
    }

    /**
     * Returns 0 because the Parcel holds only strings, doubles and one byte, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in exactly the
     * same order. productCategory and productName sit between sum and quantityDelta, and
     * discountPercent and the flag come last. Adding or moving a field means changing both methods
     * together, or every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.refundId);
        dest.writeString(this.productId);
        dest.writeString(this.currencyIso);
        dest.writeDouble(this.quantity);
        dest.writeString(this.priceCategoryId);
        dest.writeDouble(this.price);
        dest.writeDouble(this.sum);
        dest.writeString(this.productCategory);
        dest.writeString(this.productName);
        dest.writeDouble(this.quantityDelta);
        dest.writeDouble(this.priceDelta);
        dest.writeDouble(this.sumDelta);
        dest.writeString(this.comment);
        dest.writeString(this.packagingId);
        dest.writeDouble(this.discountPercent);
        // The flag goes out as byte 1 for true and 0 for false.
        dest.writeByte(this.priceCategoryChangedManually ? (byte) 1 : (byte) 0);
    }

    /**
     * Empty constructor used by the get resolver, which creates the object first and then fills
     * every column through the setters.
     */
    public RefundPosition() {
    }

    /**
     * Rebuilds a position from a Parcel written by writeToParcel, reading in the same order; any
     * byte other than 0 turns the flag on.
     */
    public RefundPosition(Parcel in) {
        this.id = in.readString();
        this.refundId = in.readString();
        this.productId = in.readString();
        this.currencyIso = in.readString();
        this.quantity = in.readDouble();
        this.priceCategoryId = in.readString();
        this.price = in.readDouble();
        this.sum = in.readDouble();
        this.productCategory = in.readString();
        this.productName = in.readString();
        this.quantityDelta = in.readDouble();
        this.priceDelta = in.readDouble();
        this.sumDelta = in.readDouble();
        this.comment = in.readString();
        this.packagingId = in.readString();
        this.discountPercent = in.readDouble();
        this.priceCategoryChangedManually = in.readByte() != 0;
    }

    /**
     * Lets Android recreate single RefundPosition objects and arrays of them from Parcels,
     * delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<RefundPosition> CREATOR = new Parcelable.Creator<RefundPosition>() {
        @Override
        public RefundPosition createFromParcel(Parcel source) {
            return new RefundPosition(source);
        }

        @Override
        public RefundPosition[] newArray(int size) {
            return new RefundPosition[size];
        }
    };
}
