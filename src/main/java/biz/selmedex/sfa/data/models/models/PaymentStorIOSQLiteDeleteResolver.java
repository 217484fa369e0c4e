/*
 * Builds the delete statement for a Payment: it removes the payments row whose id column equals
 * the object's id, so the other fields play no part in which row is deleted.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PaymentStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Payment> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Payment paymentObj) {
        return DeleteQuery.builder()
                .table(PaymentTable.NAME)
                .where(PaymentTable.ID_COLUMN + " = ?")
                .whereArgs(paymentObj.id)
                .build();
    }
}
