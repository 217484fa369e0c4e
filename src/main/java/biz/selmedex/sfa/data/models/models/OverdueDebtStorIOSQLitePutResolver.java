/*
 * Gives StorIO the queries and values to save an OverdueDebt. The update query matches an existing
 * row by id, the insert query names only the table, and mapToContentValues supplies the values for
 * either query.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OverdueDebtStorIOSQLitePutResolver extends DefaultPutResolver<OverdueDebt> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OverdueDebt overdueDebt) {
        return InsertQuery.builder()
                .table(OverdueDebtTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OverdueDebt overdueDebt) {
        // The id is bound with whereArgs rather than joined into the SQL text.
        return UpdateQuery.builder()
                .table(OverdueDebtTable.NAME)
                .where(OverdueDebtTable.ID_COLUMN + " = ?")
                .whereArgs(overdueDebt.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OverdueDebt overdueDebt) {
        // The capacity of 4 matches the four persisted columns. _id is left out, so it is never
        // written to the table.
        ContentValues contentValues = new ContentValues(4);
        contentValues.put(OverdueDebtTable.ID_COLUMN, overdueDebt.id);
        contentValues.put(OverdueDebtTable.RELATIONSHIP_ID_COLUMN, overdueDebt.relationshipId);
        contentValues.put(OverdueDebtTable.CURRENCY_ISO_COLUMN, overdueDebt.currencyIso);
        contentValues.put(OverdueDebtTable.SUM_COLUMN, overdueDebt.sum);
        return contentValues;
    }
}
