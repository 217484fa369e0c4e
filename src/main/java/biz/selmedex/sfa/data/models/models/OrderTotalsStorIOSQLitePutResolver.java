/*
 * Supplies StorIO with the queries and values to save an OrderTotals. The update query matches an
 * existing row by id, the insert query only names the table, and mapToContentValues provides the
 * column values that either query writes.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderTotalsStorIOSQLitePutResolver extends DefaultPutResolver<OrderTotals> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderTotals orderTotals) {
        return InsertQuery.builder()
                .table(OrderTotalsTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderTotals orderTotals) {
        return UpdateQuery.builder()
                .table(OrderTotalsTable.NAME)
                .where(OrderTotalsTable.ID_COLUMN + " = ?")
                .whereArgs(orderTotals.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderTotals orderTotals) {
        // The capacity of 3 matches the three columns written. Because id is included, an update
        // rewrites id with the same value the row was matched on.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put(OrderTotalsTable.ID_COLUMN, orderTotals.id);
        contentValues.put(OrderTotalsTable.ORDER_INDEX_COLUMN, orderTotals.orderIndex);
        contentValues.put(OrderTotalsTable.PROPERTY_ID_COLUMN, orderTotals.propertyId);
        return contentValues;
    }
}
