/*
 * Holds one order line and carries it across three forms: Gson JSON through the @Expose fields, a
 * StorIO SQLite row through the @StorIOSQLiteColumn fields, and an Android Parcel through
 * writeToParcel and the Parcel constructor. previousPrices has Gson annotations but no column,
 * while previousPricesJson has a column but no Gson annotations. Because of that,
 * convertInnerModelsToJSON must run before a row is written and convertJsonsToInnerModels after
 * one is read, to keep the two in step. productCategory and productName have neither kind of
 * annotation, so they live only in memory and in parcels.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.IPosition;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = OrderPositionTable.NAME)
public class OrderPosition implements InnerModelsConverter, IPosition, UniqueModel {
    /**
     * The StorIO get resolver uses this no-argument constructor to create an empty instance, then
     * assigns each column field directly.
     */
    public OrderPosition() {
    }

    public String getPromoOfferId() {
        return promoOfferId;
    }

    public void setPromoOfferId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    /**
     * Stored as a nullable TEXT column and sent as a parcel string, so a null value is kept in
     * both forms.
     */
    @Expose
    @SerializedName("promoOfferId")
    @StorIOSQLiteColumn(name = OrderPositionTable.PROMO_OFFER_ID_COLUMN)
    public String promoOfferId;

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    /**
     * Stored in an INTEGER column, and the get resolver treats only the value 1 as true.
     */
    @Expose
    @SerializedName("isGift")
    @StorIOSQLiteColumn(name = OrderPositionTable.IS_GIFT_COLUMN)
    public boolean isGift;
    /**
     * Boxed so that an absent value stays null: the get resolver leaves it null for a NULL column,
     * and the parcel uses writeValue/readValue, which record null where writeDouble could not.
     */
    @Expose
    @SerializedName("originalPrice")
    @StorIOSQLiteColumn(name = OrderPositionTable.ORIGINAL_PRICE_COLUMN)
    @Nullable
    public Double originalPrice;

    @Nullable
    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(@Nullable Double originalPrice) {
        this.originalPrice = originalPrice;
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

    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public String getPackagingId() {
        return packagingId;
    }

    public void setPackagingId(@Nullable String packagingId) {
        this.packagingId = packagingId;
    }

    @Override
    public double getPrice() {
        return price;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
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
    public String getProductId() {
        return productId;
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

    @Override
    public double getSum() {
        return sum;
    }

    @Override
    public double getSumDelta() {
        return sumDelta;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public boolean isPriceCategoryChangedManually() {
        return priceCategoryChangedManually;
    }

    /**
     * Returns the boxed value, which is null when no approval state was stored, so unboxing it
     * without a check throws.
     */
    public Boolean isApproved() {
        return isApproved;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setSumDelta(double sumDelta) {
        this.sumDelta = sumDelta;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Debug text that omits promoOfferId, isGift, originalPrice, discountPercent and warehouseId.
     */
    @Override
    @NonNull
    public String toString() {
        return "OrderPosition{" +
                "id='" + id + '\'' +
                ", orderId='" + orderId + '\'' +
                ", productId='" + productId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", quantity=" + quantity +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", price=" + price +
                ", sum=" + sum +
                ", quantityDelta=" + quantityDelta +
                ", priceDelta=" + priceDelta +
                ", sumDelta=" + sumDelta +
                ", priceCategoryChangedManually=" + priceCategoryChangedManually +
                ", productCategory='" + productCategory + '\'' +
                ", productName='" + productName + '\'' +
                ", packagingId='" + packagingId + '\'' +
                ", isApproved='" + isApproved + '\'' +
                ", previousPrices='" + previousPrices + '\'' +
                ", previousPricesJson='" + previousPricesJson + '\'' +
                '}';
    }

    @Expose
    @SerializedName("quantity")
    @StorIOSQLiteColumn(name = OrderPositionTable.QUANTITY_COLUMN)
    public double quantity;
    @Expose
    @SerializedName("priceCategoryId")
    @StorIOSQLiteColumn(name = OrderPositionTable.PRICE_CATEGORY_ID_COLUMN)
    public String priceCategoryId;
    @Expose
    @SerializedName("price")
    @StorIOSQLiteColumn(name = OrderPositionTable.PRICE_COLUMN)
    public double price;
    @Expose
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = OrderPositionTable.SUM_COLUMN)
    public double sum;
    @Expose
    @SerializedName("quantityDelta")
    @StorIOSQLiteColumn(name = OrderPositionTable.QUANTITY_DELTA_COLUMN)
    public double quantityDelta;
    @Expose
    @SerializedName("priceDelta")
    @StorIOSQLiteColumn(name = OrderPositionTable.PRICE_DELTA_COLUMN)
    public double priceDelta;
    @Expose
    @SerializedName("sumDelta")
    @StorIOSQLiteColumn(name = OrderPositionTable.SUM_DELTA_COLUMN)
    public double sumDelta;
    /**
     * Has a column but lacks the Gson annotations that most neighbouring fields carry.
     */
    @StorIOSQLiteColumn(name = OrderPositionTable.PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN)
    public boolean priceCategoryChangedManually;

    /**
     * Replaces only the list, not previousPricesJson; the stored text changes only when
     * convertInnerModelsToJSON runs next. If null is passed here, that conversion skips and the
     * old JSON is kept.
     */
    public void setPreviousPrices(List<PreviousPrice> previousPrices) {
        this.previousPrices = previousPrices;
    }

    /**
     * These two have neither Gson nor column annotations, and neither resolver writes or reads
     * them. They come back null from the database and survive only through parcels.
     */
    private String productCategory;
    private String productName;
    @Expose
    @SerializedName("warehouseId")
    @StorIOSQLiteColumn(name = OrderPositionTable.WAREHOUSE_ID_COLUMN)
    public String warehouseId;
    @Expose
    @SerializedName("packagingId")
    @StorIOSQLiteColumn(name = OrderPositionTable.PACKAGING_ID_COLUMN)
    @Nullable
    public String packagingId;
    @Expose
    @SerializedName("isApproved")
    @StorIOSQLiteColumn(name = OrderPositionTable.IS_APPROVED_COLUMN)
    @Nullable
    public Boolean isApproved;
    /**
     * Has Gson annotations but no column, so in the database its contents live in
     * previousPricesJson. It starts as an empty list, so a fresh instance returns a non-null list.
     */
    @Expose
    @SerializedName("previousPrices")
    private List<PreviousPrice> previousPrices = new ArrayList<>();

    /**
     * Primary key: the put resolver's update and the delete resolver both match rows on this
     * value, and createTable declares it TEXT PRIMARY KEY.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = OrderPositionTable.ID_COLUMN, key = true)
    public String id;
    /**
     * Has a column but no Gson annotations, like priceCategoryChangedManually.
     */
    @StorIOSQLiteColumn(name = OrderPositionTable.ORDER_ID_COLUMN)
    public String orderId;
    @Expose
    @SerializedName("productId")
    @StorIOSQLiteColumn(name = OrderPositionTable.PRODUCT_ID_COLUMN)
    public String productId;
    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = OrderPositionTable.CURRENCY_ISO_COLUMN)
    public String currencyIso;
    @Expose
    @SerializedName("discountPercent")
    @StorIOSQLiteColumn(name = OrderPositionTable.DISCOUNT_PERCENT_COLUMN)
    public double discountPercent;
    /**
     * Text form of previousPrices kept for the database. setPreviousPricesJSONFromObject fills it
     * from the list, and getPreviousPricesObjectFromJson parses it back.
     */
    @StorIOSQLiteColumn(name = OrderPositionTable.PREVIOUS_PRICES_JSON_COLUMN)
    public String previousPricesJson;

    public List<PreviousPrice> getPreviousPrices() {
        return this.previousPrices;
    }

    public String getPreviousPricesJson() {
        return this.previousPricesJson;
    }

    public void setPreviousPricesJson(String inputJSON) {
        this.previousPricesJson = inputJSON;
    }

    /**
     * Parses previousPricesJson and, as a side effect, replaces previousPrices with the result.
     * The anonymous TypeToken subclass keeps the List<PreviousPrice> element type that erasure
     * would otherwise drop. Gson returns null for null JSON, for example a row whose column was
     * never written, and that null is swapped for an empty list, so callers never receive null.
     */
    public List<PreviousPrice> getPreviousPricesObjectFromJson() {
        Type listType = new TypeToken<List<PreviousPrice>>() {
        }.getType();
        this.previousPrices = GsonProvider.getInstance().fromJson(this.previousPricesJson, listType);
        if (this.previousPrices == null) {
            this.previousPrices = new ArrayList<>();
        }
        return previousPrices;
    }

    /**
     * Serializes previousPrices into previousPricesJson. When the list is null, the earlier JSON
     * is left untouched rather than overwritten.
     */
    public void setPreviousPricesJSONFromObject() {
        if (getPreviousPrices() != null) {
            previousPricesJson = GsonProvider.getInstance().toJson(this.previousPrices);
        }
    }

    /**
     * Must run before a put, because the put resolver writes only previousPricesJson; skipping
     * this stores outdated or null text.
     */
    @Override
    public void convertInnerModelsToJSON() {
        setPreviousPricesJSONFromObject();
    }

    /**
     * Must run after a get, because the get resolver fills only previousPricesJson; until this
     * runs, previousPrices holds the empty default list.
     */
    @Override
    public void convertJsonsToInnerModels() {
        getPreviousPricesObjectFromJson();
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a read on one side without the other shifts every
     * later value.
     */
    public OrderPosition(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        this.productId = in.readString();
        this.currencyIso = in.readString();
        this.quantity = in.readDouble();
        this.priceCategoryId = in.readString();
        this.price = in.readDouble();
        this.sum = in.readDouble();
        this.quantityDelta = in.readDouble();
        this.priceDelta = in.readDouble();
        this.sumDelta = in.readDouble();
        // Each boolean travels as one byte, and any non-zero byte reads as true.
        this.priceCategoryChangedManually = in.readByte() != 0;
        this.productCategory = in.readString();
        this.productName = in.readString();
        this.packagingId = in.readString();
        this.isApproved = in.readByte() != 0;
        // Rebuilds the list through PreviousPrice.CREATOR, matching writeTypedList in
        // writeToParcel.
        this.previousPrices = in.createTypedArrayList(PreviousPrice.CREATOR);
        this.previousPricesJson = in.readString();
        this.discountPercent = in.readDouble();
        this.warehouseId = in.readString();
        this.promoOfferId = in.readString();
        this.isGift = in.readByte() != 0;
        // readValue returns null when null was written, so originalPrice stays unset.
        this.originalPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so a new field must be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.productId);
        dest.writeString(this.currencyIso);
        dest.writeDouble(this.quantity);
        dest.writeString(this.priceCategoryId);
        dest.writeDouble(this.price);
        dest.writeDouble(this.sum);
        dest.writeDouble(this.quantityDelta);
        dest.writeDouble(this.priceDelta);
        dest.writeDouble(this.sumDelta);
        dest.writeByte(this.priceCategoryChangedManually ? (byte) 1 : (byte) 0);
        dest.writeString(this.productCategory);
        dest.writeString(this.productName);
        dest.writeString(this.packagingId);
        // Boolean.TRUE.equals avoids unboxing a null isApproved; it writes 1 only for TRUE and 0
        // for false or null.
        dest.writeByte(Boolean.TRUE.equals(this.isApproved) ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.previousPrices);
        dest.writeString(this.previousPricesJson);
        dest.writeDouble(this.discountPercent);
        dest.writeString(this.warehouseId);
        dest.writeString(this.promoOfferId);
        dest.writeByte(this.isGift ? (byte) 1 : (byte) 0);
        // writeValue records a type tag, so a null originalPrice comes back as null.
        dest.writeValue(this.originalPrice);
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<OrderPosition> CREATOR = new Parcelable.Creator<OrderPosition>() {
        public OrderPosition createFromParcel(Parcel source) {
            return new OrderPosition(source);
        }

        public OrderPosition[] newArray(int size) {
            return new OrderPosition[size];
        }
    };
}
