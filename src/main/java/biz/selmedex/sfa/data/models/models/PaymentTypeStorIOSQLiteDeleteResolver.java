/*
 * Builds the delete statement for a PaymentType, removing the paymentTypes row whose id equals the
 * object's id. vendorId, name and orderIndex do not affect which row is removed.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PaymentTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PaymentType> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PaymentType paymentTypeObj) {
        return DeleteQuery.builder()
                .table(PaymentTypeTable.NAME)
                .where(PaymentTypeTable.ID_COLUMN + " = ?")
                .whereArgs(paymentTypeObj.id)
                .build();
    }
}
