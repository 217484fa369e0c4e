/*
 * Deletes the paymentStatuses row whose id and name both equal the object's values.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PaymentStatusStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PaymentStatus>  {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PaymentStatus object) {
        // The table and column names are literals here, so they must be changed by hand if the
        // annotations on PaymentStatus change.
        return DeleteQuery.builder()
                .table("paymentStatuses")
                .where("id = ? AND name = ?")
                .whereArgs(object.id,object.name)
                .build();
    }
}
