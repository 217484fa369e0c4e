/*
 * Creates a new DeliveryType from the cursor's current row, finding each column by name, so the
 * query must select id, name and orderIndex but may list them in any order.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class DeliveryTypeStorIOSQLiteGetResolver extends DefaultGetResolver<DeliveryType> {

    @NonNull
    @Override
    public DeliveryType mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        DeliveryType object = new DeliveryType();

        object.id = cursor.getString(cursor.getColumnIndex(DeliveryTypeTable.ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(DeliveryTypeTable.NAME_COLUMN));
        // getInt returns a primitive, so a SQL NULL order index reads back as 0.
        object.orderIndex = cursor.getInt(cursor.getColumnIndex(DeliveryTypeTable.ORDER_INDEX_COLUMN));

        return object;
    }
}
