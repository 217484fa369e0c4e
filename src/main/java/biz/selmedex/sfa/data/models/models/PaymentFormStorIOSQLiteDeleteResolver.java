/*
 * Builds the delete query that removes one PaymentForm from the paymentForms table.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PaymentFormStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PaymentForm>  {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PaymentForm object) {
        // Matches both key columns, so a row is removed only when its id and name both equal the
        // object's values; a form whose name has changed deletes nothing.
        return DeleteQuery.builder()
                .table(PaymentFormTable.NAME)
                .where(PaymentFormTable.ID_COLUMN + " = ? AND "+ PaymentFormTable.NAME_COLUMN + " = ?")
                .whereArgs(object.id,object.name)
                .build();
    }
}
