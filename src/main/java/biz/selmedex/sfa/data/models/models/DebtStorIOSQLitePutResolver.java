/*
 * Gives StorIO the queries and values for saving a Debt: DefaultPutResolver runs the update by id
 * first and falls back to the insert when the update changed no rows, using mapToContentValues
 * both times.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class DebtStorIOSQLitePutResolver extends DefaultPutResolver<Debt> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Debt object) {
        // The insert query names only the table; its columns come from the content values.
        return InsertQuery.builder()
                .table(DebtTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Debt object) {
        // The id acts as the match key, so only the row with the same primary key is overwritten.
        return UpdateQuery.builder()
                .table(DebtTable.NAME)
                .where(DebtTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Debt object) {
        // Capacity 5 matches the five puts below, and every key has to match a column that
        // DebtTable creates.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(DebtTable.ID_COLUMN, object.id);
        contentValues.put(DebtTable.RELATIONSHIP_ID_COLUMN, object.relationshipId);
        contentValues.put(DebtTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        contentValues.put(DebtTable.INVOICE_ID_COLUMN, object.invoiceId);
        contentValues.put(DebtTable.SUM_COLUMN, object.sum);

        return contentValues;
    }
}
