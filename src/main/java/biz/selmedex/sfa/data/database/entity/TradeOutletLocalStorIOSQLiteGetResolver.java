/*
 * Turns one cursor row from the tradeOutletsLocal table into a TradeOutletLocal by looking up each
 * column by name and copying it into the matching public field. Text columns are copied as they
 * are; the two REAL columns are read only when they are not NULL.
 */
package biz.selmedex.sfa.data.database.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletLocalStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletLocal> {
    @NonNull
    @Override
    public TradeOutletLocal mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Starts from the empty constructor, so any field not assigned below keeps its Java
        // default of null.
        TradeOutletLocal outlet = new TradeOutletLocal();
        // getColumnIndex returns -1 for a column missing from the cursor, so a query that feeds
        // this resolver must include every column read here.
        outlet.vendorId = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.VENDOR_ID_COLUMN));
        outlet.name = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.NAME_COLUMN));
        outlet.categoryId = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.CATEGORY_ID_COLUMN));
        outlet.formatId = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.FORMAT_ID_COLUMN));
        outlet.countryId = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.COUNTRY_ID_COLUMN));
        outlet.countryName = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.COUNTRY_NAME_COLUMN));
        outlet.provinceId = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.PROVINCE_ID_COLUMN));
        outlet.provinceName = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.PROVINCE_NAME_COLUMN));
        outlet.city = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.CITY_COLUMN));
        outlet.address = cursor.getString(cursor.getColumnIndex(TradeOutletLocalTable.ADDRESS_COLUMN));
        // getDouble cannot return null, so the NULL check keeps latitude as null instead of
        // turning a missing coordinate into a number.
        if (!cursor.isNull(cursor.getColumnIndex(TradeOutletLocalTable.LATITUDE_COLUMN))) {
            outlet.latitude = cursor.getDouble(cursor.getColumnIndex(TradeOutletLocalTable.LATITUDE_COLUMN));
        }
        // Same NULL handling as latitude, done on its own, so an outlet can have one coordinate
        // without the other.
        if (!cursor.isNull(cursor.getColumnIndex(TradeOutletLocalTable.LONGITUDE_COLUMN))) {
            outlet.longitude = cursor.getDouble(cursor.getColumnIndex(TradeOutletLocalTable.LONGITUDE_COLUMN));
        }
        return outlet;
    }
}
