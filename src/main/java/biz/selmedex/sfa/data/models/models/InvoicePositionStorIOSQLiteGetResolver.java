/*
 * Turns the cursor's current row of the invoicePositions table into a new InvoicePosition. Each
 * column is looked up by its InvoicePositionTable name, so the query's column order does not
 * matter.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class InvoicePositionStorIOSQLiteGetResolver extends DefaultGetResolver<InvoicePosition>{
    @NonNull
    @Override
    public InvoicePosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        InvoicePosition invoicePosition = new InvoicePosition();

        // getColumnIndex returns -1 for a column that is not in the cursor's projection, and
        // reading at -1 fails. Every column read here must therefore be selected by the query.
        invoicePosition.id = cursor.getString(cursor.getColumnIndex(InvoicePositionTable.ID_COLUMN));
        invoicePosition.invoiceId = cursor.getString(cursor.getColumnIndex(InvoicePositionTable.INVOICE_ID_COLUMN));
        invoicePosition.productId = cursor.getString(cursor.getColumnIndex(InvoicePositionTable.PRODUCT_ID_COLUMN));
        invoicePosition.currencyIso = cursor.getString(cursor.getColumnIndex(InvoicePositionTable.CURRENCY_ISO_COLUMN));
        // getDouble returns a primitive, so a NULL in any REAL column below cannot come back as
        // absent. The SQLite cursor reads it as 0.0, which looks the same as a stored zero.
        invoicePosition.quantity = cursor.getDouble(cursor.getColumnIndex(InvoicePositionTable.QUANTITY_COLUMN));
        invoicePosition.price = cursor.getDouble(cursor.getColumnIndex(InvoicePositionTable.PRICE_COLUMN));
        invoicePosition.sum = cursor.getDouble(cursor.getColumnIndex(InvoicePositionTable.SUM_COLUMN));
        invoicePosition.quantityDelta = cursor.getDouble(cursor.getColumnIndex(InvoicePositionTable.QUANTITY_DELTA_COLUMN));
        invoicePosition.priceDelta = cursor.getDouble(cursor.getColumnIndex(InvoicePositionTable.PRICE_DELTA_COLUMN));
        invoicePosition.sumDelta = cursor.getDouble(cursor.getColumnIndex(InvoicePositionTable.SUM_DELTA_COLUMN));
        // packagingId is read as text, so a NULL column leaves the field null.
        invoicePosition.packagingId = cursor.getString(cursor.getColumnIndex(InvoicePositionTable.PACKAGING_ID_COLUMN));

        return invoicePosition;
    }
}
