/*
 * Holds a brandline for three uses: Gson maps it from JSON through the SerializedName and Expose
 * fields, the StorIO resolvers map it to the brandlines table, and Parcelable lets it pass between
 * Android components. Only the annotated fields reach the table. The Parcel form also carries _id,
 * and writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "brandlines")
public class Brandline implements Parcelable {

    /**
     * _id has no StorIOSQLiteColumn annotation and is not read or written by the brandline
     * resolvers, so it does not survive a round trip through the database. It does travel inside a
     * Parcel.
     */
    public int _id;

    /**
     * key = true makes id the column StorIO uses to identify the row, matching the where clauses
     * in the brandline resolvers.
     */
    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @SerializedName("brandId")
    @Expose
    @StorIOSQLiteColumn(name = "brandId")
    public String brandId;

    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name")
    public String name;

    /**
     * Stored in the INTEGER hasImage column and read back as true only when that column holds 1.
     */
    @SerializedName("hasImage")
    @Expose
    @StorIOSQLiteColumn(name = "hasImage")
    public boolean hasImage;

    @SerializedName("priceByPropertyId")
    @Expose
    @StorIOSQLiteColumn(name = "priceByPropertyId")
    public String priceByPropertyId;

    @SerializedName("brandlineGroupId")
    @Expose
    @StorIOSQLiteColumn(name = "brandlineGroupId")
    public String brandlineGroupId;

    public int get_id() {
        return _id;
    }

    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public String getPriceByPropertyId() {
        return priceByPropertyId;
    }

    public String getBrandlineGroupId() {
        return brandlineGroupId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setPriceByPropertyId(String priceByPropertyId) {
        this.priceByPropertyId = priceByPropertyId;
    }

    public void setBrandlineGroupId(String brandlineGroupId) {
        this.brandlineGroupId = brandlineGroupId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value.
     */
    public Brandline(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.brandId = in.readString();
        this.name = in.readString();
        // The boolean comes back from a single byte, and any nonzero byte reads as true.
        this.hasImage = in.readByte() != 0;
        this.priceByPropertyId = in.readString();
        this.brandlineGroupId = in.readString();
    }

    /**
     * The brandline get resolver needs this no-argument constructor to create an empty instance
     * and then fill its fields from the cursor.
     */
    public Brandline() {
    }

    @Override
    public String toString() {
        return "Brandline{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", brandId='" + brandId + '\'' +
                ", name='" + name + '\'' +
                ", hasImage='" + hasImage + '\'' +
                ", priceByPropertyId='" + priceByPropertyId + '\'' +
                ", brandlineGroupId='" + brandlineGroupId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this._id);
        parcel.writeString(this.id);
        parcel.writeString(this.brandId);
        parcel.writeString(this.name);
        // Parcel has no boolean writer used here, so hasImage is written as the byte 1 or 0.
        parcel.writeByte((byte) (this.hasImage ? 1 : 0));
        parcel.writeString(this.priceByPropertyId);
        parcel.writeString(this.brandlineGroupId);
    }

    /**
     * Android calls this creator to rebuild a Brandline from a Parcel, or to allocate an array of
     * them, when it is unparcelled.
     */
    public static final Creator<Brandline> CREATOR = new Creator<Brandline>() {
        @Override
        public Brandline createFromParcel(Parcel in) {
            return new Brandline(in);
        }

        @Override
        public Brandline[] newArray(int size) {
            return new Brandline[size];
        }
    };

    /**
     * The argument order is name first, then id. Every other field keeps its default, such as null
     * for the strings and false for hasImage.
     */
    public Brandline(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Sets every field except _id, which stays 0.
     */
    public Brandline(String id, String brandId, String name, boolean hasImage, String priceByPropertyId, String brandlineGroupId) {
        this.id = id;
        this.brandId = brandId;
        this.name = name;
        this.hasImage = hasImage;
        this.priceByPropertyId = priceByPropertyId;
        this.brandlineGroupId = brandlineGroupId;
    }
}
