/*
 * Turns the current ordersStatuses cursor row into an OrderStatus, copying id and name; _id keeps
 * its default of zero.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderStatusStorIOSQLiteGetResolver extends DefaultGetResolver<OrderStatus> {

    @NonNull
    @Override
    public OrderStatus mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        OrderStatus object = new OrderStatus();

        // Both columns must be present in the cursor; a missing column gives index -1, and the
        // read then fails.
        object.id = cursor.getString(cursor.getColumnIndex(OrderStatusTable.ID_COLUMN));

        object.name = cursor.getString(cursor.getColumnIndex(OrderStatusTable.NAME_COLUMN));

        return object;
    }

}
