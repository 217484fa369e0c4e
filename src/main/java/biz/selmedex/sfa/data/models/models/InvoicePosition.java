/*
 * Holds one line of an invoice: the product, currency, quantity, price and sum, their delta
 * counterparts, and a packaging id. StorIO annotations map the fields to the "invoicePositions"
 * table with id as key, and Gson names and exposes the JSON fields. The class travels between
 * Android components as a Parcelable through writeToParcel and the Parcel constructor, which must
 * agree on field order. Invoice embeds a list of these, rebuilding it through CREATOR and
 * serialising it into its positionsJson text.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.IPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * {@link InvoicePosition} - позиция {@link Invoice}.
 */
@StorIOSQLiteType(table = "invoicePositions")
public class InvoicePosition implements IPosition, UniqueModel {

    /**
     * Serves both as the table's primary key column and as the JSON "id" field, so two positions
     * with the same id map to the same row.
     */
    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @StorIOSQLiteColumn(name = "invoiceId")
    public String invoiceId;

    @SerializedName("productId")
    @Expose
    @StorIOSQLiteColumn(name = "productId")
    public String productId;

    @SerializedName("currencyIso")
    @Expose
    @StorIOSQLiteColumn(name = "currencyIso")
    public String currencyIso;

    @SerializedName("quantity")
    @Expose
    @StorIOSQLiteColumn(name = "quantity")
    public double quantity;

    @SerializedName("price")
    @Expose
    @StorIOSQLiteColumn(name = "price")
    public double price;

    @SerializedName("sum")
    @Expose
    @StorIOSQLiteColumn(name = "sum")
    public double sum;

    /**
     * productName and productCategory have no column, no Gson annotation and are not parcelled, so
     * after the Parcel constructor runs both are null.
     */
    private String productName;

    private String productCategory;

    @SerializedName("quantityDelta")
    @Expose
    @StorIOSQLiteColumn(name = "quantityDelta")
    public double quantityDelta;

    @SerializedName("priceDelta")
    @Expose
    @StorIOSQLiteColumn(name = "priceDelta")
    public double priceDelta;

    @SerializedName("sumDelta")
    @Expose
    @StorIOSQLiteColumn(name = "sumDelta")
    public double sumDelta;

    @SerializedName("packagingId")
    @Expose
    @StorIOSQLiteColumn(name = "packagingId")
    public String packagingId;


    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public InvoicePosition() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    @Override
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    @Override
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    @Override
    public double getQuantityDelta() {
        return quantityDelta;
    }

    public void setQuantityDelta(double quantityDelta) {
        this.quantityDelta = quantityDelta;
    }

    @Override
    public double getPriceDelta() {
        return priceDelta;
    }

    public void setPriceDelta(double priceDelta) {
        this.priceDelta = priceDelta;
    }

    @Override
    public double getSumDelta() {
        return sumDelta;
    }

    public void setSumDelta(double sumDelta) {
        this.sumDelta = sumDelta;
    }

    @Override
    public String getPackagingId() {
        return packagingId;
    }

    public void setPackagingId(String packagingId) {
        this.packagingId = packagingId;
    }

    @Override
    public String toString() {
        // Lists every parcelled field and leaves out productName and productCategory.
        return "InvoicePosition{" +
                "id='" + id + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", productId='" + productId + '\'' +
                ", currencyIso='" + currencyIso + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                ", sum=" + sum +
                ", quantityDelta='" + quantityDelta + '\'' +
                ", priceDelta='" + priceDelta + '\'' +
                ", sumDelta='" + sumDelta + '\'' +
                ", packagingId='" + packagingId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the wire format: the Parcel constructor reads the same fields with
        // the same types in the same order. For example, inserting a field between price and sum
        // here without doing the same there would shift every later read, putting sum into price's
        // place and so on.
        dest.writeString(this.id);
        dest.writeString(this.invoiceId);
        dest.writeString(this.productId);
        dest.writeString(this.currencyIso);
        dest.writeDouble(this.quantity);
        dest.writeDouble(this.price);
        dest.writeDouble(this.sum);
        dest.writeDouble(this.quantityDelta);
        dest.writeDouble(this.priceDelta);
        dest.writeDouble(this.sumDelta);
        dest.writeString(this.packagingId);
    }

    /**
     * Mirrors writeToParcel step by step, reading four strings, six doubles and a final string;
     * fields that were not written keep their defaults.
     */
    public InvoicePosition(Parcel in) {
        this.id = in.readString();
        this.invoiceId = in.readString();
        this.productId = in.readString();
        this.currencyIso = in.readString();
        this.quantity = in.readDouble();
        this.price = in.readDouble();
        this.sum = in.readDouble();
        this.quantityDelta = in.readDouble();
        this.priceDelta = in.readDouble();
        this.sumDelta = in.readDouble();
        this.packagingId = in.readString();
    }

    /**
     * Invoice rebuilds its positions list with createTypedArrayList(InvoicePosition.CREATOR), so
     * this creator must remain public and static.
     */
    public static final Parcelable.Creator<InvoicePosition> CREATOR = new Parcelable.Creator<InvoicePosition>() {
        @Override
        public InvoicePosition createFromParcel(Parcel source) {
            return new InvoicePosition(source);
        }

        @Override
        public InvoicePosition[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null, as the
            // Parcelable contract expects.
            return new InvoicePosition[size];
        }
    };
}
