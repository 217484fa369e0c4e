/*
 * Builds a RouteItemLocal from the current cursor row, looking up each of the five columns by
 * name. The query must select all five columns, because getColumnIndex returns -1 for a missing
 * column.
 */
package biz.selmedex.sfa.data.database.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RouteItemLocalStorIOSQLiteGetResolver extends DefaultGetResolver<RouteItemLocal> {

    @NonNull
    @Override
    public RouteItemLocal mapFromCursor(@NonNull StorIOSQLite storIOSQLite,
                                        @NonNull Cursor cursor) {
        RouteItemLocal object = new RouteItemLocal();

        object.vendorId = cursor.getString(cursor.getColumnIndex(RouteItemLocalTable.VENDOR_ID_COLUMN));
        object.tradeOutletVendorId = cursor.getString(cursor.getColumnIndex(RouteItemLocalTable.TRADE_OUTLET_VENDOR_ID_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(RouteItemLocalTable.TRADE_OUTLET_ID_COLUMN));
        // The week and day columns are read as ints, to match their INTEGER type in the table.
        object.weekNumber = cursor.getInt(cursor.getColumnIndex(RouteItemLocalTable.WEEK_NUMBER_COLUMN));
        object.dayOfWeek = cursor.getInt(cursor.getColumnIndex(RouteItemLocalTable.DAY_OF_WEEK_COLUMN));

        return object;
    }
}
