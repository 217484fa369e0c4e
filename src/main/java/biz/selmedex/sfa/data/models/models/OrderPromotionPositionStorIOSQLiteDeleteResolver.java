/*
 * Deletes a stored promotion position by matching the id column against the object's id. Only the
 * key is used, so the object's other fields may hold any value when it is passed in.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderPromotionPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderPromotionPosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderPromotionPosition position) {
        return DeleteQuery.builder()
                .table(OrderPromotionPositionTable.NAME)
                .where(OrderPromotionPositionTable.ID_COLUMN + " = ?")
                .whereArgs(position.getId())
                .build();
    }
}
