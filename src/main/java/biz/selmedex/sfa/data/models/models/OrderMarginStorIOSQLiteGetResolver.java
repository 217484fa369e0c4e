/*
 * Rebuilds an OrderMargin from the current cursor row by looking up columns by name, so the query
 * has to select orderId, createdTimestamp and margin.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderMarginStorIOSQLiteGetResolver extends DefaultGetResolver<OrderMargin> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public OrderMargin mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        OrderMargin object = new OrderMargin();

        object.orderId = cursor.getString(cursor.getColumnIndex(OrderMarginTable.ORDER_ID_COLUMN));

        object.createdTimestamp = cursor.getLong(cursor.getColumnIndex(OrderMarginTable.CREATED_TIMESTAMP_COLUMN));

        // margin is assigned only when the column is not NULL. A row stored with a null margin
        // therefore comes back as null, not as 0.0.
        if (!cursor.isNull(cursor.getColumnIndex(OrderMarginTable.MARGIN_COLUMN))) {
            object.margin = cursor.getDouble(cursor.getColumnIndex(OrderMarginTable.MARGIN_COLUMN));
        }

        return object;
    }
}
