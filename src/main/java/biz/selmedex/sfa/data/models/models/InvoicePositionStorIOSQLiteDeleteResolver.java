/*
 * Builds StorIO's delete query for one InvoicePosition. It removes the invoicePositions row whose
 * id column equals the object's id, passed as a bound argument rather than spliced into the SQL
 * text.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class InvoicePositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<InvoicePosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull InvoicePosition object) {
        return DeleteQuery.builder()
                .table(InvoicePositionTable.NAME)
                .where(InvoicePositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
