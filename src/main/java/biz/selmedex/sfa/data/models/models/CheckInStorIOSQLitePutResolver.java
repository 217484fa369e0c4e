/*
 * Supplies StorIO with the queries and values for saving a CheckIn: the default put uses the
 * update query's where clause to look for an existing row with the same composite key, updates
 * that row if found and inserts otherwise, and mapToContentValues provides the column values in
 * either case.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class CheckInStorIOSQLitePutResolver extends DefaultPutResolver<CheckIn> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull CheckIn object) {
        // Only the table is named here; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(CheckInTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull CheckIn object) {
        // Matches on id, outlet id and date string, the same key as the delete resolver and the
        // table's primary key, so changing one of the three means changing all of them.
        return UpdateQuery.builder()
                .table(CheckInTable.NAME)
                .where(CheckInTable.ID_COLUMN + " = ?" + " AND " + CheckInTable.TRADE_OUTLET_ID_COLUMN + " = ?" + " AND " + CheckInTable.DATE_IN_STRING_FORMAT_COLUMN + " = ?")
                .whereArgs(object.id, object.tradeOutletId, object.dateInStringFormat)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull CheckIn object) {
        // 13 is only the initial capacity and equals the number of columns put below.
        ContentValues contentValues = new ContentValues(13);

        contentValues.put(CheckInTable.ID_COLUMN, object.id);
        contentValues.put(CheckInTable.ROUTE_ID_COLUMN, object.routeId);
        contentValues.put(CheckInTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(CheckInTable.TRADE_OUTLET_NAME_COLUMN, object.tradeOutletName);
        contentValues.put(CheckInTable.TRADE_OUTLET_ADDRESS_COLUMN, object.tradeOutletAddress);
        contentValues.put(CheckInTable.DATE_IN_STRING_FORMAT_COLUMN, object.dateInStringFormat);
        contentValues.put(CheckInTable.DATE_IN_UNIX_FORMAT_COLUMN, object.dateInUnixFormat);
        contentValues.put(CheckInTable.CHECK_IN_TYPE_COLUMN, object.checkInType);
        // The boolean is bound as 1 or 0 in the INTEGER sync column, which the get resolver turns
        // back into a boolean with == 1.
        contentValues.put(CheckInTable.SYNC_COLUMN, object.sync);
        contentValues.put(CheckInTable.LATITUDE_COLUMN, object.latitude);
        contentValues.put(CheckInTable.LONGITUDE_COLUMN, object.longitude);
        contentValues.put(CheckInTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(CheckInTable.ACCURACY_COLUMN, object.accuracy);

        return contentValues;
    }
}
