/*
 * Supplies StorIO with the insert, the update and the column values used to save a PaymentForm in
 * paymentForms.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PaymentFormStorIOSQLitePutResolver extends DefaultPutResolver<PaymentForm> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PaymentForm object) {
        // The columns come only from mapToContentValues.
        return InsertQuery.builder()
                .table(PaymentFormTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PaymentForm object) {
        // Matches on the pair of id and name, as the table's composite key does, so after the name
        // changes, no existing row matches the object.
        return UpdateQuery.builder()
                .table(PaymentFormTable.NAME)
                .where(PaymentFormTable.ID_COLUMN + " = ? AND " + PaymentFormTable.NAME_COLUMN + " = ?")
                .whereArgs(object.id,object.name)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PaymentForm object) {
        // Only id and name are written; _id is never stored.
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(PaymentFormTable.ID_COLUMN, object.id);
        contentValues.put(PaymentFormTable.NAME_COLUMN, object.name);
        return contentValues;
    }
}
