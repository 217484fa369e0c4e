/*
 * Tells StorIO how to save an OrderSource. It supplies an insert target, an update target that
 * matches all three key columns, and the column values to write. The library uses the update
 * query's match to decide between updating and inserting.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderSourceStorIOSQLitePutResolver extends DefaultPutResolver<OrderSource> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderSource object) {
        // Only the table is named; the column values come from mapToContentValues.
        return InsertQuery.builder()
                .table(OrderSourceTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderSource object) {
        // Because the where clause covers every stored column, a matching update rewrites the same
        // values. An object whose name was changed matches no existing row, so it is saved as a
        // new row and the old row stays.
        return UpdateQuery.builder()
                .table(OrderSourceTable.NAME)
                .where(OrderSourceTable.ID_COLUMN + " = ? AND "+OrderSourceTable.VENDOR_ID_COLUMN + " = ?" + " AND "+OrderSourceTable.NAME_COLUMN + " = ?")
                .whereArgs(object.id, object.vendorId, object.name)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderSource object) {
        // The capacity of 3 matches the three values put below; _id is not written.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put(OrderSourceTable.ID_COLUMN, object.id);

        contentValues.put(OrderSourceTable.VENDOR_ID_COLUMN, object.vendorId);

        contentValues.put(OrderSourceTable.NAME_COLUMN, object.name);

        return contentValues;
    }

}
