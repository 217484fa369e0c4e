/*
 * Builds the StorIO delete for one OrderStatus, matching both key columns id and name.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderStatusStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderStatus> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderStatus object) {
        // A row with the same id but another name is not deleted.
        return DeleteQuery.builder()
                .table(OrderStatusTable.NAME)
                .where(OrderStatusTable.ID_COLUMN + " = ? AND "+ OrderStatusTable.NAME_COLUMN + " = ?")
                .whereArgs(object.id, object.name)
                .build();
    }

}
