/*
 * Supplies the queries and values that StorIO's default put needs for OrderMargin. The update
 * query targets the row with the object's orderId, and the insert query names only the table.
 * Putting a margin for an order that already has one therefore overwrites its timestamp and margin
 * rather than adding a second row.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderMarginStorIOSQLitePutResolver extends DefaultPutResolver<OrderMargin> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderMargin object) {
        return InsertQuery.builder()
                .table(OrderMarginTable.NAME)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderMargin object) {
        return UpdateQuery.builder()
                .table(OrderMarginTable.NAME)
                .where(OrderMarginTable.ORDER_ID_COLUMN + " = ?")
                .whereArgs(object.orderId)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderMargin object) {
        ContentValues contentValues = new ContentValues(3);

        contentValues.put(OrderMarginTable.ORDER_ID_COLUMN, object.orderId);

        contentValues.put(OrderMarginTable.CREATED_TIMESTAMP_COLUMN, object.createdTimestamp);

        // A null margin is written as SQL NULL, which the get resolver turns back into null. _id
        // is not among the three values written.
        contentValues.put(OrderMarginTable.MARGIN_COLUMN, object.margin);

        return contentValues;
    }
}
