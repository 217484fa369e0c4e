/*
 * Tells StorIO how to delete a Refund: one DELETE on the refunds table for the row whose id equals
 * the object's id field, bound as an argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RefundStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Refund> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Refund object) {
        return DeleteQuery.builder()
                .table("refunds")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
