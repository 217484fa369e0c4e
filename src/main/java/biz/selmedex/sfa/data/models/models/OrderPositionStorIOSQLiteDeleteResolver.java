/*
 * Builds the query that removes one OrderPosition row from the orderPositions table.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderPosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderPosition object) {
        // Only id is compared, so the other fields of the passed object need not match the stored
        // row.
        return DeleteQuery.builder()
                .table(OrderPositionTable.NAME)
                .where(OrderPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
