/*
 * Turns an OrderMargin into a delete of the row whose orderId equals the object's, because orderId
 * is this table's key. createdTimestamp and margin play no part in choosing the row, and _id is
 * never consulted.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderMarginStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderMargin> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderMargin object) {
        return DeleteQuery.builder()
                .table(OrderMarginTable.NAME)
                .where(OrderMarginTable.ORDER_ID_COLUMN + " = ?")
                .whereArgs(object.orderId)
                .build();
    }
}
