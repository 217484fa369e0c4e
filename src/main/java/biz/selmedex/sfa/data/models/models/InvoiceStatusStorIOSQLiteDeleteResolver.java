/*
 * Builds StorIO's delete query for one InvoiceStatus. It removes the invoiceStatuses row whose id
 * equals the object's id, given as a bound argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class InvoiceStatusStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<InvoiceStatus> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull InvoiceStatus object) {
        return DeleteQuery.builder()
                .table(InvoiceStatusTable.NAME)
                .where(InvoiceStatusTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
