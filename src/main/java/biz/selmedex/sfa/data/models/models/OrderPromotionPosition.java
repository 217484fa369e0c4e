/*
 * Holds one product line of an order's promotion part, in three forms: a row that StorIO maps to
 * SQLite, a JSON object that Gson reads and writes, and a Parcel that Android passes between
 * components. The eight annotated columns round-trip through the put, get and delete resolvers in
 * this package. Product category, product name and packaging id live only in memory and in
 * parcels. The delta getters required by IPosition report zero for every instance.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.IPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = OrderPromotionPositionTable.NAME)
public class OrderPromotionPosition implements IPosition {

    /**
     * Primary key of the row. The update and delete resolvers select by this value, so it must be
     * set before a put or delete reaches the right row.
     */
    @Expose
    @SerializedName(OrderPromotionPositionTable.ID_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.ID_COLUMN, key = true)
    public String id;

    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.ORDER_ID_COLUMN)
    public String orderId;

    @Expose
    @SerializedName(OrderPromotionPositionTable.PRODUCT_ID_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.PRODUCT_ID_COLUMN)
    public String productId;

    @Expose
    @SerializedName(OrderPromotionPositionTable.CURRENCY_ISO_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.CURRENCY_ISO_COLUMN)
    public String currencyIso;

    @Expose
    @SerializedName(OrderPromotionPositionTable.QUANTITY_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.QUANTITY_COLUMN)
    public double quantity;

    @Expose
    @SerializedName(OrderPromotionPositionTable.PRICE_CATEGORY_ID_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.PRICE_CATEGORY_ID_COLUMN)
    public String priceCategoryId;

    @Expose
    @SerializedName(OrderPromotionPositionTable.PRICE_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.PRICE_COLUMN)
    public double price;

    @Expose
    @SerializedName(OrderPromotionPositionTable.SUM_COLUMN)
    @StorIOSQLiteColumn(name = OrderPromotionPositionTable.SUM_COLUMN)
    public double sum;

    /**
     * This field and the two below have no table column and no Gson annotation. They keep a value
     * only while the object is alive or is carried through a parcel.
     */
    private String productCategory;

    private String productName;

    private String packagingId;

    public OrderPromotionPosition() {
    }

    public String getCurrencyIso() {
        return this.currencyIso;
    }

    public String getId() {
        return this.id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public String getPackagingId() {
        return packagingId;
    }

    public double getPrice() {
        return this.price;
    }

    public String getPriceCategoryId() {
        return this.priceCategoryId;
    }

    /**
     * Returns a constant zero, as getQuantityDelta and getSumDelta do, so code reading these
     * positions through IPosition sees no change amounts.
     */
    @Override
    public double getPriceDelta() {
        return 0;
    }

    public String getProductCategory() {
        return this.productCategory;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public double getQuantity() {
        return this.quantity;
    }

    @Override
    public double getQuantityDelta() {
        return 0;
    }

    public double getSum() {
        return this.sum;
    }

    @Override
    public double getSumDelta() {
        return 0;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
     * Returns zero because the parcel holds only strings and doubles, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven values in a fixed order that the Parcel constructor reads back one by one.
     * Adding, removing or reordering a value here without the same change there misaligns every
     * later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.productId);
        dest.writeString(this.currencyIso);
        dest.writeDouble(this.quantity);
        dest.writeString(this.priceCategoryId);
        dest.writeDouble(this.price);
        dest.writeDouble(this.sum);
        dest.writeString(this.productCategory);
        dest.writeString(this.productName);
        dest.writeString(this.packagingId);
    }

    /**
     * Reads in the same order writeToParcel wrote, so the three in-memory fields survive a parcel
     * round trip even though the database drops them.
     */
    public OrderPromotionPosition(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.productId = in.readString();
        this.currencyIso = in.readString();
        this.quantity = in.readDouble();
        this.priceCategoryId = in.readString();
        this.price = in.readDouble();
        this.sum = in.readDouble();
        this.productCategory = in.readString();
        this.productName = in.readString();
        this.packagingId = in.readString();
    }

    /**
     * Android uses this static field to rebuild single instances and typed arrays from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<OrderPromotionPosition> CREATOR = new Parcelable.Creator<OrderPromotionPosition>() {
        @Override
        public OrderPromotionPosition createFromParcel(Parcel source) {
            return new OrderPromotionPosition(source);
        }

        @Override
        public OrderPromotionPosition[] newArray(int size) {
            return new OrderPromotionPosition[size];
        }
    };
}
