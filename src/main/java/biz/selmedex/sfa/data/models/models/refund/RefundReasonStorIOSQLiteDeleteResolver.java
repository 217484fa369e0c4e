/*
 * Builds the StorIO delete query that removes a RefundReason by its primary key.
 */
package biz.selmedex.sfa.data.models.models.refund;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RefundReasonStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<RefundReason> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull RefundReason object) {
        // Only id is matched, so the row is removed even if its stored name or order index differ
        // from this object.
        return DeleteQuery.builder()
                .table(RefundReasonTable.NAME)
                .where(RefundReasonTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
