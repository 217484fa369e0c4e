/*
 * Holds one trade outlet format as three strings: id, vendorId and name. Gson fills these from
 * JSON through the exposed fields, StorIO stores them in the trade_outlet_formats table, and
 * Android passes the object between components as a Parcelable. The id is both the JSON key "id"
 * and the table's primary key, so the update and delete resolvers find rows by it. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order: id, vendorId, name.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Формат ТТ
 */

@StorIOSQLiteType(table = TradeOutletFormatTable.NAME)
public class TradeOutletFormat implements Parcelable {
    /**
     * No resolver or parcel method in this package reads or writes this field, so it keeps
     * whatever value the caller sets.
     */
    public int _id;

    /**
     * Primary key column, so two objects with the same id map to the same stored row.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = TradeOutletFormatTable.ID_COLUMN, key = true)
    public String id;

    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = TradeOutletFormatTable.VENDOR_ID_COLUMN)
    public String vendorId;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = TradeOutletFormatTable.NAME_COLUMN)
    public String name;

    public TradeOutletFormat() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVendorId() {
        return vendorId;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }


    @Override
    public String toString() {
        return "TradeOutletFormat{" +
                "id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each entry with its type, so a null field survives the round trip and comes
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.vendorId);
        dest.writeValue(this.name);
    }

    public static final transient Parcelable.Creator<TradeOutletFormat> CREATOR = new Parcelable.Creator<TradeOutletFormat>() {
        @Override
        public TradeOutletFormat createFromParcel(Parcel source) {
            TradeOutletFormat tradeOutletFormat = new TradeOutletFormat();
            // Reads must follow the write order id, vendorId, name; swapping two lines would
            // silently move values between fields.
            tradeOutletFormat.id = (String) source.readValue(String.class.getClassLoader());
            tradeOutletFormat.vendorId = (String) source.readValue(String.class.getClassLoader());
            tradeOutletFormat.name = (String) source.readValue(String.class.getClassLoader());
            return tradeOutletFormat;
        }

        @Override
        public TradeOutletFormat[] newArray(int size) {
            return new TradeOutletFormat[size];
        }
    };
}
