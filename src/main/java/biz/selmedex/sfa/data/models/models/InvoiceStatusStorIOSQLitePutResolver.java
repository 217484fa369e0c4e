/*
 * Supplies StorIO's default put with what it needs to store an InvoiceStatus in invoiceStatuses:
 * an update keyed by id, an insert, and the column values that both of them share. The default put
 * runs the update first and inserts only when no row matched that id.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class InvoiceStatusStorIOSQLitePutResolver extends DefaultPutResolver<InvoiceStatus> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull InvoiceStatus object) {
        return InsertQuery.builder()
                .table(InvoiceStatusTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull InvoiceStatus object) {
        // Matches on the id column through a bound argument. A status whose id is not yet stored
        // updates zero rows, which sends the put on to the insert.
        return UpdateQuery.builder()
                .table(InvoiceStatusTable.NAME)
                .where(InvoiceStatusTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull InvoiceStatus object) {
        // The capacity of 2 matches the two columns put. Because id is written as well, an update
        // rewrites the key with the same value it was matched on.
        ContentValues contentValues = new ContentValues(2);

        contentValues.put(InvoiceStatusTable.ID_COLUMN, object.id);
        contentValues.put(InvoiceStatusTable.NAME_COLUMN, object.name);

        return contentValues;
    }
}
