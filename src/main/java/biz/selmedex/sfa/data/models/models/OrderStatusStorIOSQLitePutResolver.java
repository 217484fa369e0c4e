/*
 * Tells StorIO how to save an OrderStatus: an insert target, an update that matches both id and
 * name, and the two values to write. The update query's match decides whether a put updates or
 * inserts.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderStatusStorIOSQLitePutResolver extends DefaultPutResolver<OrderStatus> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderStatus object) {
        return InsertQuery.builder()
                .table(OrderStatusTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderStatus object) {
        // Both stored columns are in the where clause, so renaming a status matches no row. The
        // put then adds a new row and leaves the old name in place.
        return UpdateQuery.builder()
                .table(OrderStatusTable.NAME)
                .where(OrderStatusTable.ID_COLUMN + " = ? AND "+OrderStatusTable.NAME_COLUMN + " = ?")
                .whereArgs(object.id, object.name)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderStatus object) {
        // The capacity of 2 matches the two values put below.
        ContentValues contentValues = new ContentValues(2);

        contentValues.put(OrderStatusTable.ID_COLUMN, object.id);

        contentValues.put(OrderStatusTable.NAME_COLUMN, object.name);

        return contentValues;
    }

}
