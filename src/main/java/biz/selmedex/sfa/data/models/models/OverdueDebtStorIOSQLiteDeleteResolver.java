/*
 * Maps an OverdueDebt to a delete query that removes the overdueDebts rows whose id matches the
 * object's id. The id is bound as a query argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OverdueDebtStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OverdueDebt> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OverdueDebt overdueDebt) {
        return DeleteQuery.builder()
                .table(OverdueDebtTable.NAME)
                .where(OverdueDebtTable.ID_COLUMN + " = ?")
                .whereArgs(overdueDebt.id)
                .build();
    }
}
