/*
 * Turns the current orderSources cursor row into an OrderSource by copying the three text columns
 * into a new object; _id stays at its default of zero.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderSourceStorIOSQLiteGetResolver extends DefaultGetResolver<OrderSource> {

    @NonNull
    @Override
    public OrderSource mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        OrderSource object = new OrderSource();

        // The cursor must contain this column; getColumnIndex returns -1 for a missing name, and
        // getString then fails.
        object.id = cursor.getString(cursor.getColumnIndex(OrderSourceTable.ID_COLUMN));

        object.vendorId = cursor.getString(cursor.getColumnIndex(OrderSourceTable.VENDOR_ID_COLUMN));

        object.name = cursor.getString(cursor.getColumnIndex(OrderSourceTable.NAME_COLUMN));

        return object;
    }

}
