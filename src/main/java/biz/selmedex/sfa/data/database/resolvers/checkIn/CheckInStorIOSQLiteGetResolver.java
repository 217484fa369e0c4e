/*
 * Maps one database row to a CheckInSync for StorIOSQLite get queries. mapFromCursor reads the
 * cursor's current row by column name and copies each value into a new CheckInSync. Latitude,
 * longitude and accuracy go into a nested GeoCoordinate that is attached to the check-in.
 */
package biz.selmedex.sfa.data.database.resolvers.checkIn;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.synchronization.models.CheckInSync;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class CheckInStorIOSQLiteGetResolver extends DefaultGetResolver<CheckInSync> {
    @NonNull
    @Override
    public CheckInSync mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Each call builds a new object from the row the cursor points at. The cursor is never
        // moved here, so the caller decides which rows are read.
        CheckInSync checkInSync = new CheckInSync();

        // Columns are looked up by name, so the query must select every column named below.
        // getColumnIndex returns -1 for a column that is absent.
        checkInSync.setId(cursor.getString(cursor.getColumnIndex("id")));
        checkInSync.setRouteId(cursor.getString(cursor.getColumnIndex("routeId")));
        checkInSync.setTypeId(cursor.getString(cursor.getColumnIndex("checkInType")));

        GeoCoordinate geoCoordinate = new GeoCoordinate();
        geoCoordinate.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
        geoCoordinate.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
        geoCoordinate.setAccuracy(cursor.getInt(cursor.getColumnIndex("accuracy")));
        checkInSync.setGeoCoordinate(geoCoordinate);
        // The creation timestamp comes from the dateInUnixFormat column and is read as a long.
        checkInSync.setCreatedTimestamp(cursor.getLong(cursor.getColumnIndex("dateInUnixFormat")));
        checkInSync.setTradeOutletName(cursor.getString(cursor.getColumnIndex("tradeOutletName")));
        checkInSync.setTradeOutletAddress(cursor.getString(cursor.getColumnIndex("tradeOutletAddress")));
        checkInSync.setTradeOutletId(cursor.getString(cursor.getColumnIndex("tradeOutletId")));
        checkInSync.setCheckInName(cursor.getString(cursor.getColumnIndex("name")));
        checkInSync.setVendorId(cursor.getString(cursor.getColumnIndex("vendorId")));
        // Accuracy is read a second time and set on the check-in itself, so the check-in and its
        // coordinate carry the same value.
        checkInSync.setAccuracy(cursor.getInt(cursor.getColumnIndex("accuracy")));
        return checkInSync;
    }
}
