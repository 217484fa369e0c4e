/*
 * Holds one geo request for a trade outlet: a status, a from and to pair for both latitude and
 * longitude, an accuracy value and a creation date. StorIO annotations map each field to a column
 * of the geoRequestSync table, with id as the key that the put and delete resolvers match on. Gson
 * annotations name the JSON keys of the fields marked @Expose. id and sync carry no @Expose, so a
 * Gson instance built to skip fields without @Expose leaves them out. sync is a local flag that
 * the resolvers store as an integer.
 */
package biz.selmedex.sfa.synchronization.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@StorIOSQLiteType(table = GeoRequestSyncTable.NAME)
public class GeoRequestSync extends SyncModel implements Serializable {
    /**
     * Primary key of the row; the update and delete queries look rows up by this value.
     */
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.ID_COLUMN, key = true)
    public String id;
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.STATUS_ID_COLUMN)
    @Expose
    @SerializedName("statusId")
    public String statusId;
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.TRADE_OUTLET_ID_COLUMN)
    @Expose
    @SerializedName("tradeOutletId")
    public String tradeOutletId;
    /**
     * latitudeFrom and latitudeTo, like the longitude pair below, are stored as REAL columns and
     * read back with getDouble.
     */
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.LATITUDE_FROM_COLUMN)
    @Expose
    @SerializedName("latitudeFrom")
    public double latitudeFrom;
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.LATITUDE_TO_COLUMN)
    @Expose
    @SerializedName("latitudeTo")
    public double latitudeTo;
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.LONGITUDE_FROM_COLUMN)
    @Expose
    @SerializedName("longitudeFrom")
    public double longitudeFrom;
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.LONGITUDE_TO_COLUMN)
    @Expose
    @SerializedName("longitudeTo")
    public double longitudeTo;
    /**
     * Kept as an int and stored in an INTEGER column.
     */
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.ACCURACY_COLUMN)
    @Expose
    @SerializedName("accuracy")
    public int accuracy;
    /**
     * Local-only flag with no JSON mapping; written as 1 or 0, and the get resolver treats only 1
     * as true.
     */
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.SYNC_COLUMN)
    public boolean sync;
    /**
     * Kept as text; no parsing or formatting of the date happens in this class.
     */
    @StorIOSQLiteColumn(name = GeoRequestSyncTable.CREATED_DATE_COLUMN)
    @Expose
    @SerializedName("createdDate")
    public String createdDate;

    public int getAccuracy() {
        return accuracy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Overrides the SyncModel accessor and exposes the same key the resolvers use.
     */
    @Override
    public String getId() {
        return id;
    }

    public double getLatitudeFrom() {
        return latitudeFrom;
    }

    public double getLatitudeTo() {
        return latitudeTo;
    }

    public double getLongitudeFrom() {
        return longitudeFrom;
    }

    public double getLongitudeTo() {
        return longitudeTo;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public boolean isSync() {
        return sync;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitudeFrom(double latitudeFrom) {
        this.latitudeFrom = latitudeFrom;
    }

    public void setLatitudeTo(double latitudeTo) {
        this.latitudeTo = latitudeTo;
    }

    public void setLongitudeFrom(double longitudeFrom) {
        this.longitudeFrom = longitudeFrom;
    }

    public void setLongitudeTo(double longitudeTo) {
        this.longitudeTo = longitudeTo;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * Leaves accuracy and createdDate out of the printed text.
     */
    @Override
    public String toString() {
        return "GeoRequestSync{" +
                "id='" + id + '\'' +
                ", statusId='" + statusId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", latitudeFrom=" + latitudeFrom +
                ", latitudeTo=" + latitudeTo +
                ", longitudeFrom=" + longitudeFrom +
                ", longitudeTo=" + longitudeTo +
                ", sync=" + sync +
                '}';
    }
}
