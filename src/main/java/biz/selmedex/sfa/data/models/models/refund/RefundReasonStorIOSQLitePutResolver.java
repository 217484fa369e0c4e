/*
 * Supplies StorIO with the queries and values needed to put a RefundReason, keyed on its id
 * column.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RefundReasonStorIOSQLitePutResolver extends DefaultPutResolver<RefundReason> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull RefundReason object) {
        // Only the table is set here, because the inserted row comes entirely from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(RefundReasonTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull RefundReason object) {
        // The library checks this id filter to choose between updating the existing row and
        // inserting a new one, so putting the same id twice keeps one row.
        return UpdateQuery.builder()
                .table(RefundReasonTable.NAME)
                .where(RefundReasonTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull RefundReason object) {
        // The capacity of 4 matches the four columns. A null orderIndex is stored as SQL NULL,
        // which the get resolver reads back as null.
        final ContentValues contentValues = new ContentValues(4);
        contentValues.put(RefundReasonTable.ID_COLUMN, object.id);
        contentValues.put(RefundReasonTable.NAME_COLUMN, object.name);
        contentValues.put(RefundReasonTable.ORDER_INDEX_COLUMN, object.orderIndex);
        contentValues.put(RefundReasonTable.VENDOR_ID_COLUMN, object.vendorId);
        return contentValues;
    }
}
