/*
 * Turns an OrderTotals object into a StorIO delete query that removes the orderTotals rows whose
 * id equals the object's id. The id is passed as a bound argument rather than spliced into the
 * SQL.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderTotalsStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderTotals> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderTotals orderTotals) {
        return DeleteQuery.builder()
                .table(OrderTotalsTable.NAME)
                .where(OrderTotalsTable.ID_COLUMN + " = ?")
                .whereArgs(orderTotals.id)
                .build();
    }
}
