/*
 * Builds the delete query for one Debt, removing the debts row whose id equals the object's id,
 * which is passed as a bound argument rather than placed in the SQL.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class DebtStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Debt> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Debt object) {
        return DeleteQuery.builder()
                .table(DebtTable.NAME)
                .where(DebtTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
