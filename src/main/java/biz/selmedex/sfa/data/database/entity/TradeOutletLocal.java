/*
 * Holds one trade outlet as a row of the tradeOutletsLocal SQLite table, with each public field
 * bound to a column through StorIO annotations and read or written by the resolvers in this
 * package. The vendorId field is both the table's primary key and the value returned as the sync
 * id, so one string identifies the outlet locally and during synchronization. Latitude and
 * longitude are boxed Doubles that may be null, which lets an outlet with no coordinates
 * round-trip as SQL NULL instead of 0.0.
 */
package biz.selmedex.sfa.data.database.entity;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.synchronization.models.SyncModel;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = TradeOutletLocalTable.NAME)
public class TradeOutletLocal extends SyncModel {

    /**
     * Marked as the key, so update and delete locate the row by this value. Changing it on a
     * stored object makes later puts target a different row.
     */
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.VENDOR_ID_COLUMN, key = true)
    public String vendorId;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.NAME_COLUMN)
    public String name;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.CATEGORY_ID_COLUMN)
    public String categoryId;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.FORMAT_ID_COLUMN)
    public String formatId;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.COUNTRY_ID_COLUMN)
    public String countryId;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.COUNTRY_NAME_COLUMN)
    public String countryName;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.PROVINCE_ID_COLUMN)
    public String provinceId;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.PROVINCE_NAME_COLUMN)
    public String provinceName;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.CITY_COLUMN)
    public String city;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.ADDRESS_COLUMN)
    public String address;
    /**
     * Boxed rather than primitive so that "no coordinate" can be told apart from a real 0.0
     * position; the get resolver leaves it null when the column is NULL.
     */
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.LATITUDE_COLUMN)
    @Nullable public Double latitude;
    @StorIOSQLiteColumn(name = TradeOutletLocalTable.LONGITUDE_COLUMN)
    @Nullable public Double longitude;

    /**
     * The get resolver builds outlets with this constructor and then assigns the public fields one
     * by one.
     */
    public TradeOutletLocal() {
    }

    /**
     * Copies every argument as given, without checks, so null strings and null coordinates are
     * stored as they are.
     */
    public TradeOutletLocal(String vendorId, String name, String categoryId,
                            String formatId, String countryId, String countryName,
                            String provinceId, String provinceName, String city,
                            String address, Double latitude, Double longitude) {
        this.vendorId = vendorId;
        this.name = name;
        this.categoryId = categoryId;
        this.formatId = formatId;
        this.countryId = countryId;
        this.countryName = countryName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.city = city;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getFormatId() {
        return formatId;
    }

    public void setFormatId(String formatId) {
        this.formatId = formatId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public @Nullable Double getLatitude() {
        return latitude;
    }

    public void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public @Nullable Double getLongitude() {
        return longitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns vendorId, so the sync base class and the database key always agree; an outlet whose
     * vendorId is null also has a null id.
     */
    @Override
    public String getId() {
        return getVendorId();
    }
}
