/*
 * Builds the delete statement StorIO runs to remove one OrderSource from the orderSources table.
 * It removes only the row that matches all three key columns.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderSourceStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderSource> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderSource object) {
        // Every key column is compared. For example, a row with the same id and vendorId but a
        // different name is a separate row and is left untouched.
        return DeleteQuery.builder()
                .table(OrderSourceTable.NAME)
                .where(OrderSourceTable.ID_COLUMN + " = ? AND "+OrderSourceTable.VENDOR_ID_COLUMN + " = ?" + " AND "+OrderSourceTable.NAME_COLUMN + " = ?")
                .whereArgs(object.id, object.vendorId, object.name)
                .build();
    }

}
