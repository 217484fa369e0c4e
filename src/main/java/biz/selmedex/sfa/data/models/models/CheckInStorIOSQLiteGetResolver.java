/*
 * Rebuilds one CheckIn from the cursor's current row for each row of a StorIO get query, finding
 * every column by name so the query's column order does not matter.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class CheckInStorIOSQLiteGetResolver extends DefaultGetResolver<CheckIn> {

    @NonNull
    @Override
    public CheckIn mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        CheckIn object = new CheckIn();

        object.id = cursor.getString(cursor.getColumnIndex(CheckInTable.ID_COLUMN));
        object.routeId = cursor.getString(cursor.getColumnIndex(CheckInTable.ROUTE_ID_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(CheckInTable.TRADE_OUTLET_ID_COLUMN));
        object.tradeOutletName = cursor.getString(cursor.getColumnIndex(CheckInTable.TRADE_OUTLET_NAME_COLUMN));
        object.tradeOutletAddress = cursor.getString(cursor.getColumnIndex(CheckInTable.TRADE_OUTLET_ADDRESS_COLUMN));
        object.dateInStringFormat = cursor.getString(cursor.getColumnIndex(CheckInTable.DATE_IN_STRING_FORMAT_COLUMN));
        // The Unix date is read as a long to match the INTEGER column, so values beyond int range
        // come back intact.
        object.dateInUnixFormat = cursor.getLong(cursor.getColumnIndex(CheckInTable.DATE_IN_UNIX_FORMAT_COLUMN));
        object.checkInType = cursor.getString(cursor.getColumnIndex(CheckInTable.CHECK_IN_TYPE_COLUMN));
        // The put resolver writes sync as 1 or 0 into an INTEGER column; only 1 reads back as
        // true, and any other number reads as false.
        object.sync = cursor.getInt(cursor.getColumnIndex(CheckInTable.SYNC_COLUMN)) == 1;
        object.latitude = cursor.getDouble(cursor.getColumnIndex(CheckInTable.LATITUDE_COLUMN));
        object.longitude = cursor.getDouble(cursor.getColumnIndex(CheckInTable.LONGITUDE_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(CheckInTable.VENDOR_ID_COLUMN));
        object.accuracy = cursor.getInt(cursor.getColumnIndex(CheckInTable.ACCURACY_COLUMN));

        return object;
    }
}
