/*
 * Gives StorIO the insert query, the id-matched update query and the column values used to write a
 * DebtInvoice into debtsInvoice.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class DebtInvoiceStorIOSQLitePutResolver extends DefaultPutResolver<DebtInvoice> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull DebtInvoice object) {
        return InsertQuery.builder()
                .table(DebtInvoiceTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull DebtInvoice object) {
        // The row to update is matched by the id primary key, bound as an argument.
        return UpdateQuery.builder()
                .table(DebtInvoiceTable.NAME)
                .where(DebtInvoiceTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull DebtInvoice object) {
        // Capacity 5 matches the five columns below. _id is left out because the table has no
        // column for it.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(DebtInvoiceTable.ID_COLUMN, object.id);
        contentValues.put(DebtInvoiceTable.RELATIONSHIP_ID_COLUMN, object.relationshipId);
        contentValues.put(DebtInvoiceTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        contentValues.put(DebtInvoiceTable.INVOICE_ID_COLUMN, object.invoiceId);
        // sum is stored as a double into the REAL column.
        contentValues.put(DebtInvoiceTable.SUM_COLUMN, object.sum);

        return contentValues;
    }
}
