/*
 * Maps a Sum to the StorIO insert, update and row values for the sums table. The update is matched
 * on id, so StorIO's default put can choose between updating an existing row and inserting a new
 * one.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SumStorIOSQLitePutResolver extends DefaultPutResolver<Sum> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Sum object) {
        return InsertQuery.builder()
                .table(SumTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Sum object) {
        return UpdateQuery.builder()
                .table(SumTable.NAME)
                .where(SumTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Sum object) {
        // Capacity five matches the five columns below; each put writes all of them, so a null
        // orderId or invoiceId overwrites the stored value with NULL.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(SumTable.ID_COLUMN, object.id);

        contentValues.put(SumTable.ORDER_ID_COLUMN, object.orderId);

        contentValues.put(SumTable.CURRENCY_ISO_COLUMN, object.currencyIso);

        contentValues.put(SumTable.INVOICE_ID_COLUMN, object.invoiceId);

        contentValues.put(SumTable.SUM_COLUMN, object.sum);

        return contentValues;
    }

}
