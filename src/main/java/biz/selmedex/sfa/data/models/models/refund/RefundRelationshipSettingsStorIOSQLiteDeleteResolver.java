/*
 * Builds the StorIO delete query that removes the settings row of one trade outlet.
 */
package biz.selmedex.sfa.data.models.models.refund;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RefundRelationshipSettingsStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<RefundRelationshipSettings> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull RefundRelationshipSettings object) {
        // The table and column are written as literals that must stay equal to the names in the
        // RefundRelationshipSettings annotations; a mismatch breaks the delete.
        return DeleteQuery.builder()
                .table("refundRelationshipSettings")
                .where("tradeOutletId = ?")
                .whereArgs(object.tradeOutletId)
                .build();
    }
}
