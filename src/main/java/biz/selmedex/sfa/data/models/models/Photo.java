/*
 * Describes one photo row of the camera_photos table, with StorIO annotations naming each column,
 * and carries the same data across Android Parcels. The StorIO resolvers in this package read and
 * write the public fields directly. _id is kept only in memory, in the Parcel and in toString.
 * Through IImageUri the stored path serves as the image URL, and through UniqueModel the id serves
 * as the model's identifier.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.data.models.utils.IImageUri;

import com.google.gson.annotations.Expose;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@SuppressWarnings("WeakerAccess")
@StorIOSQLiteType(table = PhotoTable.NAME)
public class Photo implements Parcelable, IImageUri, UniqueModel, AdapterModel {

    /**
     * key = true makes id the column StorIO uses to find an existing row. It is also the table's
     * TEXT primary key.
     */
    @StorIOSQLiteColumn(key = true, name = PhotoTable.ID_COLUMN)
    public String id;

    @StorIOSQLiteColumn(name = PhotoTable.CATEGORY_COLUMN)
    public String category;

    @StorIOSQLiteColumn(name = PhotoTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;

    @StorIOSQLiteColumn(name = PhotoTable.PATH_COLUMN)
    public String path;

    /**
     * Stored in an INTEGER column. True is written as 1, and a row is read back as true only when
     * the column holds exactly 1.
     */
    @StorIOSQLiteColumn(name = PhotoTable.SYNC_COLUMN)
    public boolean sync;

    @StorIOSQLiteColumn(name = PhotoTable.LATITUDE_COLUMN)
    public double latitude;

    @StorIOSQLiteColumn(name = PhotoTable.LONGITUDE_COLUMN)
    public double longitude;

    @StorIOSQLiteColumn(name = PhotoTable.TIME_COLUMN)
    public long time;

    @Expose
    @StorIOSQLiteColumn(name = PhotoTable.CREATED_DATE_COLUMN)
    public String createdDate;

    /**
     * This is not a database column, so a Photo read from the table has _id 0.
     */
    public int _id;

    public Photo() {
    }

    /**
     * Sets only id; every other field keeps its default of null, false or 0.
     */
    public Photo(String id) {
        setId(id);
    }

    /**
     * Sets every persisted field except createdDate, which stays null; _id stays 0.
     */
    public Photo(String id,String category, String path, boolean sync, double latitude, double longitude, String tradeOutletId, long time) {
        this.id = id;
        this.category = category;
        this.tradeOutletId = tradeOutletId;
        this.path = path;
        this.sync = sync;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: _id, id, category, tradeOutletId, path,
     * sync, latitude, longitude, time, createdDate. Changing one side without the other shifts
     * every later value.
     */
    public Photo(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        category = in.readString();
        tradeOutletId = in.readString();
        path = in.readString();
        // The writer sends 1 for true and 0 for false, and any non-zero byte reads as true.
        sync = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        time = in.readLong();
        createdDate = in.readString();
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getPath() {
        return path;
    }

    public boolean isSync() {
        return sync;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(tradeOutletId);
        dest.writeString(path);
        dest.writeByte((byte) (sync ? 1 : 0));
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(time);
        dest.writeString(createdDate);
    }

    /**
     * The IImageUri URL is the stored path, so a local file path is returned unchanged.
     */
    @Override
    public String getUrl() {
        return path;
    }

    @Override
    public String toString() {
        return "Photo{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", category='" + category + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", path='" + path + '\'' +
                ", sync=" + sync +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", time=" + time +
                ", createdDate='" + createdDate + '\'' +
                '}';
    }

    /**
     * Returns the fixed value 1 for every Photo, as this model's AdapterModel type.
     */
    @Override
    public int getType() {
        return 1;
    }
}
