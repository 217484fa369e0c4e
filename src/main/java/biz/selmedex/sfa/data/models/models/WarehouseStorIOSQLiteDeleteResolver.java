/*
 * Builds the query that deletes a Warehouse row from warehouses, matched by its id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class WarehouseStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Warehouse> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Warehouse object) {
        // id is the TEXT PRIMARY KEY, so this filter deletes at most one row.
        return DeleteQuery.builder()
                .table(WarehouseTable.NAME)
                .where(WarehouseTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
