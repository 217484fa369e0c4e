/*
 * Tells StorIO how to delete a RefundPosition: one DELETE on refundPositions for the row whose id
 * column equals the object's id. The id is passed as a bound argument rather than written into the
 * SQL text.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RefundPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<RefundPosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull RefundPosition object) {
        return DeleteQuery.builder()
                .table(RefundPositionTable.NAME)
                .where(RefundPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.getId())
                .build();
    }
}
