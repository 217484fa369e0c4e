/*
 * Rebuilds one CheckInType from the cursor's current row, finding each column by name so the
 * query's column order does not matter; _id is left at 0.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class CheckInTypeStorIOSQLiteGetResolver extends DefaultGetResolver<CheckInType> {

    @NonNull
    @Override
    public CheckInType mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        CheckInType object = new CheckInType();

        object.id = cursor.getString(cursor.getColumnIndex(CheckInTypeTable.ID_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(CheckInTypeTable.VENDOR_ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(CheckInTypeTable.NAME_COLUMN));
        // The put resolver writes each flag column as 1 or 0; only 1 reads back as true, and any
        // other number reads as false.
        object.forTradeOutlet = cursor.getInt(cursor.getColumnIndex(CheckInTypeTable.FOR_TRADE_OUTLET_COLUMN)) == 1;
        object.forWarehouse = cursor.getInt(cursor.getColumnIndex(CheckInTypeTable.FOR_WAREHOUSE_COLUMN)) == 1;
        object.forOffice = cursor.getInt(cursor.getColumnIndex(CheckInTypeTable.FOR_OFFICE_COLUMN)) == 1;

        return object;
    }
}
