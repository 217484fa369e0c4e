/*
 * Builds the StorIO delete query that removes a DebtInvoice's row from debtsInvoice by id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class DebtInvoiceStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DebtInvoice> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull DebtInvoice object) {
        // id is passed as a bound ? argument, so its text is matched literally.
        return DeleteQuery.builder()
                .table(DebtInvoiceTable.NAME)
                .where(DebtInvoiceTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
