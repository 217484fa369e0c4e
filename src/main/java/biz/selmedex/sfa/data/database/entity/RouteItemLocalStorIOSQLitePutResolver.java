/*
 * Tells StorIO how to write a RouteItemLocal. With DefaultPutResolver, a put first runs the update
 * keyed on vendorId. If that changes no row, it inserts a new one. Saving an existing vendorId
 * replaces the other four columns, and a new vendorId adds a row.
 */
package biz.selmedex.sfa.data.database.entity;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RouteItemLocalStorIOSQLitePutResolver extends DefaultPutResolver<RouteItemLocal> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull RouteItemLocal object) {
        // The insert needs only the table name, because the five column values come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(RouteItemLocalTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull RouteItemLocal object) {
        return UpdateQuery.builder()
                .table(RouteItemLocalTable.NAME)
                .where(RouteItemLocalTable.VENDOR_ID_COLUMN + " = ?")
                .whereArgs(object.vendorId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull RouteItemLocal object) {
        // The 5 is only a starting capacity and matches the five columns written below.
        ContentValues contentValues = new ContentValues(5);
        contentValues.put(RouteItemLocalTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(RouteItemLocalTable.TRADE_OUTLET_VENDOR_ID_COLUMN, object.tradeOutletVendorId);
        contentValues.put(RouteItemLocalTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        // The ints are stored as integers in the INTEGER columns.
        contentValues.put(RouteItemLocalTable.WEEK_NUMBER_COLUMN, object.weekNumber);
        contentValues.put(RouteItemLocalTable.DAY_OF_WEEK_COLUMN, object.dayOfWeek);
        return contentValues;
    }
}
