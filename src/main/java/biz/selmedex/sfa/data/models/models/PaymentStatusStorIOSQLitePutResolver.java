/*
 * Tells StorIO how to write a PaymentStatus. The insert and update queries both target the
 * paymentStatuses table, and the update matches a row on the pair of id and name.
 * mapToContentValues supplies those same two columns for either statement.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PaymentStatusStorIOSQLitePutResolver extends DefaultPutResolver<PaymentStatus> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PaymentStatus statusObj) {
        return InsertQuery.builder()
                .table(PaymentStatusTable.NAME)
                .build();
    }
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PaymentStatus statusObj) {
        // Both columns together form the table's primary key, so a row matches only when id and
        // name are both equal. An object whose name has changed therefore no longer matches its
        // old row.
        return UpdateQuery.builder()
                .table(PaymentStatusTable.NAME)
                .where(
                        PaymentStatusTable.ID_COLUMN + " = ? AND " +
                                PaymentStatusTable.NAME_COLUMN + " = ?")
                .whereArgs(
                        statusObj.id,
                        statusObj.name)
                .build();
    }
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PaymentStatus statusObj) {
        // Capacity 2 matches the two columns put below.
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(PaymentStatusTable.ID_COLUMN, statusObj.id);
        contentValues.put(PaymentStatusTable.NAME_COLUMN, statusObj.name);
        return contentValues;
    }
}
