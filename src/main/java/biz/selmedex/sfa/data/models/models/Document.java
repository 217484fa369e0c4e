/*
 * Describes one document record that the app receives as JSON through Gson, stores as a row of the
 * documents table through StorIO, and passes between Android components as a Parcelable. The field
 * annotations name the JSON keys and table columns; the Document resolvers read and write the
 * public fields directly, so the getters and setters are just a second way in. The Parcel
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel holds
 * only the values, not their names.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Row type for the table named in DocumentTable.NAME; id is the key column, which the put and
 * delete resolvers use to match rows.
 */
@StorIOSQLiteType(table = DocumentTable.NAME)
public class Document implements Parcelable, AdapterModel {
    /**
     * Primary key of the stored row and the value returned by getId; the put resolver updates or
     * deletes by this column, so two Documents with the same id share one row.
     */
    @StorIOSQLiteColumn(name = DocumentTable.ID_COLUMN, key = true)
    @Expose
    @SerializedName("id")
    public String id;
    @StorIOSQLiteColumn(name = DocumentTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;
    @Expose
    @SerializedName("vendorId")
    @StorIOSQLiteColumn(name = DocumentTable.VENDOR_ID_COLUMN)
    public String vendorId;
    @Expose
    @SerializedName("number")
    @StorIOSQLiteColumn(name = DocumentTable.NUMBER_COLUMN)
    public String number;
    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = DocumentTable.NAME_COLUMN)
    public String name;
    @Expose
    @SerializedName("typeId")
    @StorIOSQLiteColumn(name = DocumentTable.TYPE_ID_COLUMN)
    public String typeId;
    @Expose
    @SerializedName("documentDate")
    @StorIOSQLiteColumn(name = DocumentTable.DOCUMENT_DATE_COLUMN)
    public String documentDate;
    /**
     * A boxed Boolean so a missing value stays null; the get resolver leaves it null when the
     * column is NULL.
     */
    @Expose
    @SerializedName("active")
    @StorIOSQLiteColumn(name = DocumentTable.ACTIVE_COLUMN)
    public Boolean active;
    @Expose
    @SerializedName("dateFrom")
    @StorIOSQLiteColumn(name = DocumentTable.DATE_FROM_COLUMN)
    public long dateFrom;
    @Expose
    @SerializedName("dateTill")
    @StorIOSQLiteColumn(name = DocumentTable.DATE_TILL_COLUMN)
    public long dateTill;
    @Expose
    @SerializedName("sum")
    @StorIOSQLiteColumn(name = DocumentTable.SUM_COLUMN)
    public double sum;
    @Expose
    @SerializedName("downloadUrl")
    @StorIOSQLiteColumn(name = DocumentTable.DOWNLOAD_URL_COLUMN)
    public String downloadUrl;
    /**
     * Not annotated, so it is never written to or read from the table or JSON; only the Parcel
     * round trip carries it.
     */
    public int _id;

    public Document() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them: _id, the seven strings, active,
     * the two longs, sum, downloadUrl; a change on one side alone shifts every later field.
     */
    public Document(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.tradeOutletId = in.readString();
        this.vendorId = in.readString();
        this.number = in.readString();
        this.name = in.readString();
        this.typeId = in.readString();
        this.documentDate = in.readString();
        // readValue, paired with writeValue, keeps a null active as null, which readInt could not
        // do.
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.dateFrom = in.readLong();
        this.dateTill = in.readLong();
        this.sum = in.readDouble();
        this.downloadUrl = in.readString();
    }

    @Override
    public int getType() {
        // Every Document reports the same fixed type code through AdapterModel.
        return 7;
    }

    public Boolean getActive() {
        return active;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTill() {
        return dateTill;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getSum() {
        return sum;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int get_id() {
        return _id;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTill(long dateTill) {
        this.dateTill = dateTill;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "DocumentAdapterModel{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", typeId='" + typeId + '\'' +
                ", documentDate='" + documentDate + '\'' +
                ", active=" + active +
                ", dateFrom=" + dateFrom +
                ", dateTill=" + dateTill +
                ", sum=" + sum +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }

    /**
     * Lets Android rebuild a Document from a Parcel; the Parcel constructor does the actual field
     * reads.
     */
    public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; writeValue is used for active so null
        // survives.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.tradeOutletId);
        dest.writeString(this.vendorId);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeString(this.typeId);
        dest.writeString(this.documentDate);
        dest.writeValue(this.active);
        dest.writeLong(this.dateFrom);
        dest.writeLong(this.dateTill);
        dest.writeDouble(this.sum);
        dest.writeString(this.downloadUrl);
    }
}
