/*
 * Holds one price record for a product (product and price-category ids, currency code, amount,
 * description) and moves it between three forms: JSON through the Gson-annotated fields, a row of
 * the productPrices table through the StorIO column annotations and the matching resolver classes,
 * and an Android Parcel through CREATOR and writeToParcel. The ProductPriceTable constants serve
 * as both JSON keys and column names, so renaming one changes both formats at once. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = ProductPriceTable.NAME)
public class ProductPrice implements Parcelable, AdapterModel {

    /**
     * Rebuilds instances from a Parcel by handing it to the Parcel constructor. newArray only
     * allocates an array filled with nulls.
     */
    public static final Creator<ProductPrice> CREATOR = new Creator<ProductPrice>() {
        @Override
        public ProductPrice createFromParcel(Parcel in) {
            return new ProductPrice(in);
        }

        @Override
        public ProductPrice[] newArray(int size) {
            return new ProductPrice[size];
        }
    };

    /**
     * Primary key. The update and delete resolvers match rows on this value, so two prices with
     * the same id end up as one row.
     */
    @Expose
    @SerializedName(ProductPriceTable.ID_COLUMN)
    @StorIOSQLiteColumn(name = ProductPriceTable.ID_COLUMN, key = true)
     public String id;

    @Expose
    @SerializedName(ProductPriceTable.PRODUCT_ID_COLUMN)
    @StorIOSQLiteColumn(name = ProductPriceTable.PRODUCT_ID_COLUMN)
     public String productId;

    @Expose
    @SerializedName(ProductPriceTable.PRICE_CATEGORY_ID_COLUMN)
    @StorIOSQLiteColumn(name = ProductPriceTable.PRICE_CATEGORY_ID_COLUMN)
     public String priceCategoryId;

    @Expose
    @SerializedName(ProductPriceTable.CURRENCY_ISO_COLUMN)
    @StorIOSQLiteColumn(name = ProductPriceTable.CURRENCY_ISO_COLUMN)
     public String currencyIso;

    /**
     * Boxed, so an absent price stays null through JSON, the database and the Parcel instead of
     * becoming 0.0.
     */
    @Expose
    @SerializedName(ProductPriceTable.PRICE_COLUMN)
    @StorIOSQLiteColumn(name = ProductPriceTable.PRICE_COLUMN)
     public Double price;

    @Expose
    @SerializedName(ProductPriceTable.DESCRIPTION_COLUMN)
    @StorIOSQLiteColumn(name = ProductPriceTable.DESCRIPTION_COLUMN)
    public String description;

    public ProductPrice(String id, String productId, String priceCategoryId, String currencyIso, Double price, String description) {
        this.id = id;
        this.productId = productId;
        this.priceCategoryId = priceCategoryId;
        this.currencyIso = currencyIso;
        this.price = price;
        this.description = description;
    }

    /**
     * The cursor mapper needs this no-argument constructor and assigns the public fields directly
     * after calling it.
     */
    public ProductPrice() {

    }

    /**
     * Copies all six fields. Each is a String or a Double, and both are immutable, so the copy
     * shares no mutable state with other.
     */
    public ProductPrice(ProductPrice other){
        price = other.price;
        currencyIso = other.currencyIso;
        description = other.description;
        productId = other.productId;
        priceCategoryId = other.priceCategoryId;
        id = other.id;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Swapping any two reads shifts
     * every later value into the wrong field.
     */
    public ProductPrice(Parcel in) {
        id = in.readString();
        productId = in.readString();
        priceCategoryId = in.readString();
        currencyIso = in.readString();
        // readValue is paired with writeValue so that a null price comes back as null; readDouble
        // could not represent it.
        price = (Double) in.readValue(Double.class.getClassLoader());
        description = in.readString();
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "ProductPrice{" +
                "id='" + id + '\'' +
                ", productId='" + productId + '\'' +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", price=" + price +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(priceCategoryId);
        dest.writeString(currencyIso);
        dest.writeValue(price);
        dest.writeString(description);
    }

    /**
     * Always returns 1, whatever the field values.
     */
    @Override
    public int getType() {
        return 1;
    }
}
