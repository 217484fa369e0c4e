/*
 * Builds a ProductSet from the five products_set columns of the current cursor row. positions is
 * left as the empty list and _id as 0.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ProductSetStorIOSQLiteGetResolver extends DefaultGetResolver<ProductSet> {
    @NonNull
    @Override
    public ProductSet mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        ProductSet object = new ProductSet();

        object.id = cursor.getString(cursor.getColumnIndex(ProductSetTable.ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(ProductSetTable.NAME_COLUMN));
        int orderIndex = cursor.getColumnIndex(ProductSetTable.ORDER_INDEX_COLUMN);
        // The NULL check keeps orderIndex null, because getInt would report 0 for a NULL column.
        if(!cursor.isNull(orderIndex)) {
            object.orderIndex = cursor.getInt(orderIndex);
        }
        // Primitive longs, so a NULL timestamp has no null state to keep and is not checked.
        object.dateFromTimestamp = cursor.getLong(cursor.getColumnIndex(ProductSetTable.DATE_FROM_TIMESTAMP_COLUMN));
        object.dateTillTimestamp = cursor.getLong(cursor.getColumnIndex(ProductSetTable.DATE_TILL_TIMESTAMP_COLUMN));
        return object;
    }
}
