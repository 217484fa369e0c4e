/*
 * Tells StorIO how to delete a RefundSum: one DELETE on the refundSums table for the row whose id
 * equals the object's id, bound as an argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RefundSumStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<RefundSum> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull RefundSum object) {
        return DeleteQuery.builder()
                .table("refundSums")
                .where("id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
