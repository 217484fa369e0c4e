/*
 * Builds an OrderTotals from the current cursor row by looking up each column by name and copying
 * it into the matching field.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderTotalsStorIOSQLiteGetResolver extends DefaultGetResolver<OrderTotals> {

    @NonNull
    @Override
    public OrderTotals mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        OrderTotals orderTotals = new OrderTotals();
        // If a column is missing from the cursor, getColumnIndex returns -1, so queries feeding
        // this resolver must select id, orderIndex and propertyId.
        orderTotals.id = cursor.getString(cursor.getColumnIndex(OrderTotalsTable.ID_COLUMN));
        orderTotals.orderIndex = cursor.getInt(cursor.getColumnIndex(OrderTotalsTable.ORDER_INDEX_COLUMN));
        orderTotals.propertyId = cursor.getString(cursor.getColumnIndex(OrderTotalsTable.PROPERTY_ID_COLUMN));

        return orderTotals;
    }
}
