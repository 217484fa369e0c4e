/*
 * Deletes the row of the sums table whose id equals the Sum's id; other rows that share its
 * orderId or invoiceId are left untouched.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SumStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Sum> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Sum object) {
        return DeleteQuery.builder()
                .table(SumTable.NAME)
                .where(SumTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

}
