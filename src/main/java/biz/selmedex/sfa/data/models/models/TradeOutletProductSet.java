/*
 * Links a trade outlet to a product set through its own string id. The same three fields serve
 * three roles: StorIO maps them to columns of tradeOutletProductSets, Gson maps them to JSON keys,
 * and Parcelable moves them between Android components.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Ties the class to TradeOutletProductSetTable.NAME. The hand-written resolvers in this package
 * read and write the same columns.
 */
@StorIOSQLiteType(table = TradeOutletProductSetTable.NAME)
public class TradeOutletProductSet implements Parcelable {

    /**
     * Marked as the key column. The put, update and delete resolvers all match rows on this id
     * alone.
     */
    @StorIOSQLiteColumn(name = TradeOutletProductSetTable.ID_COLUMN, key = true)
    @SerializedName("id")
    @Expose
    public String id;
    @StorIOSQLiteColumn(name = TradeOutletProductSetTable.TRADE_OUTLET_ID_COLUMN)
    @SerializedName("tradeOutletId")
    @Expose
    public String tradeOutletId;
    @StorIOSQLiteColumn(name = TradeOutletProductSetTable.PRODUCT_SET_ID_COLUMN)
    @SerializedName("productSetId")
    @Expose
    public String productSetId;

    public String getId() {
        return this.id;
    }

    public String getProductSetId() {
        return this.productSetId;
    }

    public String getTradeOutletId() {
        return this.tradeOutletId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductSetId(String productSetId) {
        this.productSetId = productSetId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * Prints all three fields. A null field shows as the text null inside quotes.
     */
    @Override
    public String toString() {
        return "TradeOutletProductSet{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", productSetId='" + productSetId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, tradeOutletId, productSetId must match the read order in the Parcel
     * constructor. Reordering either side would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tradeOutletId);
        dest.writeString(this.productSetId);
    }

    public TradeOutletProductSet() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them.
     */
    public TradeOutletProductSet(Parcel in) {
        this.id = in.readString();
        this.tradeOutletId = in.readString();
        this.productSetId = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<TradeOutletProductSet> CREATOR = new Creator<TradeOutletProductSet>() {
        @Override
        public TradeOutletProductSet createFromParcel(Parcel source) {
            return new TradeOutletProductSet(source);
        }

        @Override
        public TradeOutletProductSet[] newArray(int size) {
            return new TradeOutletProductSet[size];
        }
    };
}
