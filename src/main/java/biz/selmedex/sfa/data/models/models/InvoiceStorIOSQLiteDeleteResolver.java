/*
 * Builds StorIO's delete query for one Invoice. It removes the invoices row whose id equals the
 * object's id, given as a bound argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class InvoiceStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Invoice> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Invoice object) {
        return DeleteQuery.builder()
                .table(InvoiceTable.NAME)
                .where(InvoiceTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
