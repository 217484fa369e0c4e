/*
 * Holds one check-in at a trade outlet: the route, the outlet's name and address, the date in a
 * string and a numeric form, the type, the position with its accuracy, the vendor and a sync flag.
 * StorIO annotations map every field to the check_ins table, and the public fields are also
 * exposed through getters and setters.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "check_ins")
public class CheckIn {

    /**
     * id is one of three key columns, together with tradeOutletId and dateInStringFormat. StorIO
     * uses all three to identify a row.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @StorIOSQLiteColumn(name = "routeId")
    public String routeId;

    /**
     * This is part of the three-column key, so one id can appear for several outlets or dates.
     */
    @StorIOSQLiteColumn(name = "tradeOutletId", key = true)
    public String tradeOutletId;

    @StorIOSQLiteColumn(name = "tradeOutletName")
    public String tradeOutletName;

    @StorIOSQLiteColumn(name = "tradeOutletAddress")
    public String tradeOutletAddress;

    /**
     * Because the date string is part of the key, changing it makes StorIO treat the object as a
     * different row.
     */
    @StorIOSQLiteColumn(name = "dateInStringFormat", key = true)
    public String dateInStringFormat;

    @StorIOSQLiteColumn(name = "dateInUnixFormat")
    public long dateInUnixFormat;

    @StorIOSQLiteColumn(name = "checkInType")
    public String checkInType;

    /**
     * A boolean column that StorIO stores as an integer.
     */
    @StorIOSQLiteColumn(name = "sync")
    public boolean sync;

    @StorIOSQLiteColumn(name = "latitude")
    public double latitude;

    @StorIOSQLiteColumn(name = "longitude")
    public double longitude;

    /**
     * Stored as an int, so any fractional part of the accuracy is dropped before it is set here.
     */
    @StorIOSQLiteColumn(name = "accuracy")
    public int accuracy;

    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;

    public int getAccuracy() {
        return accuracy;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public String getDateInStringFormat() {
        return dateInStringFormat;
    }

    public long getDateInUnixFormat() {
        return dateInUnixFormat;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getTradeOutletAddress() {
        return tradeOutletAddress;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTradeOutletName() {
        return tradeOutletName;
    }

    public String getVendorId() {
        return vendorId;
    }

    public boolean isSync() {
        return sync;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public void setDateInStringFormat(String dateInStringFormat) {
        this.dateInStringFormat = dateInStringFormat;
    }

    public void setDateInUnixFormat(long dateInUnixFormat) {
        this.dateInUnixFormat = dateInUnixFormat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTradeOutletAddress(String tradeOutletAddress) {
        this.tradeOutletAddress = tradeOutletAddress;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTradeOutletName(String tradeOutletName) {
        this.tradeOutletName = tradeOutletName;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Lists every stored field except accuracy.
     */
    @Override
    public String toString() {
        return "CheckIn{" +
                "id='" + id + '\'' +
                ", routeId='" + routeId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                ", dateInStringFormat='" + dateInStringFormat + '\'' +
                ", dateInUnixFormat=" + dateInUnixFormat +
                ", checkInType='" + checkInType + '\'' +
                ", sync=" + sync +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", vendorId='" + vendorId + '\'' +
                '}';
    }
}
