/*
 * Turns a RefundSum into the queries and values StorIO needs to put it into the refundSums table.
 * The update query targets the row whose id matches the object's id. The insert query names only
 * the table. mapToContentValues supplies the column values for either query.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RefundSumStorIOSQLitePutResolver extends DefaultPutResolver<RefundSum> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull RefundSum object) {
        // No values are set here; DefaultPutResolver takes them from mapToContentValues.
        return InsertQuery.builder()
                .table(RefundSumTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull RefundSum object) {
        // The where clause is keyed on id, the table's primary key, so putting an object whose id
        // is already stored changes that row instead of adding a second one.
        return UpdateQuery.builder()
                .table(RefundSumTable.NAME)
                .where(RefundSumTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull RefundSum object) {
        // The capacity of 4 matches the four columns put below.
        ContentValues contentValues = new ContentValues(4);
        contentValues.put(RefundSumTable.ID_COLUMN, object.id);
        contentValues.put(RefundSumTable.REFUND_ID_COLUMN, object.refundId);
        contentValues.put(RefundSumTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        contentValues.put(RefundSumTable.SUM_COLUMN, object.sum);
        return contentValues;
    }
}
