/*
 * Turns one debtsInvoice cursor row into a DebtInvoice by reading each column by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class DebtInvoiceStorIOSQLiteGetResolver extends DefaultGetResolver<DebtInvoice> {

    @NonNull
    @Override
    public DebtInvoice mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Fills only the five stored columns. _id is not a column, so it stays 0 on every object
        // built here.
        DebtInvoice object = new DebtInvoice();

        object.id = cursor.getString(cursor.getColumnIndex(DebtInvoiceTable.ID_COLUMN));
        object.relationshipId = cursor.getString(cursor.getColumnIndex(DebtInvoiceTable.RELATIONSHIP_ID_COLUMN));
        object.currencyIso = cursor.getString(cursor.getColumnIndex(DebtInvoiceTable.CURRENCY_ISO_COLUMN));
        object.invoiceId = cursor.getString(cursor.getColumnIndex(DebtInvoiceTable.INVOICE_ID_COLUMN));
        // sum is read with getDouble to match its REAL column type.
        object.sum = cursor.getDouble(cursor.getColumnIndex(DebtInvoiceTable.SUM_COLUMN));

        return object;
    }
}
