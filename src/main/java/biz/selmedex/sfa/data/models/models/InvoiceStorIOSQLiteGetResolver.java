/*
 * Maps the cursor's current row of the invoices table to a new Invoice. It reads all 29 columns by
 * their InvoiceTable names, so the column order in the query does not matter, but each of them
 * must be in the projection or getColumnIndex yields -1 and the read fails.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class InvoiceStorIOSQLiteGetResolver extends DefaultGetResolver<Invoice> {
    @NonNull
    @Override
    public Invoice mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Invoice invoice = new Invoice();

        invoice.id = cursor.getString(cursor.getColumnIndex(InvoiceTable.ID_COLUMN));
        invoice.number = cursor.getString(cursor.getColumnIndex(InvoiceTable.NUMBER_COLUMN));
        invoice.orderId = cursor.getString(cursor.getColumnIndex(InvoiceTable.ORDER_ID_COLUMN));
        invoice.statusId = cursor.getString(cursor.getColumnIndex(InvoiceTable.STATUS_ID_COLUMN));
        invoice.statusDescription = cursor.getString(cursor.getColumnIndex(InvoiceTable.STATUS_DESCRIPTION_COLUMN));
        invoice.relationshipId = cursor.getString(cursor.getColumnIndex(InvoiceTable.RELATIONSHIP_ID_COLUMN));
        invoice.customerId = cursor.getString(cursor.getColumnIndex(InvoiceTable.CUSTOMER_ID_COLUMN));
        invoice.tradeOutletId = cursor.getString(cursor.getColumnIndex(InvoiceTable.TRADE_OUTLET_ID_COLUMN));
        invoice.warehouseId = cursor.getString(cursor.getColumnIndex(InvoiceTable.WAREHOUSE_ID_COLUMN));
        invoice.paymentTypeId = cursor.getString(cursor.getColumnIndex(InvoiceTable.PAYMENT_TYPE_ID_COLUMN));
        invoice.deliveryTypeId = cursor.getString(cursor.getColumnIndex(InvoiceTable.DELIVERY_TYPE_ID_COLUMN));
        // paymentForm comes back as a primitive int. A NULL in the row reads as 0 and cannot be
        // told apart from a stored 0.
        invoice.paymentForm = cursor.getInt(cursor.getColumnIndex(InvoiceTable.PAYMENT_FORM_COLUMN));
        // Timestamps are read as long from INTEGER columns. A NULL timestamp likewise reads as 0,
        // as do the created, updated and payment timestamps further down.
        invoice.deliveryDateTimestamp = cursor.getLong(cursor.getColumnIndex(InvoiceTable.DELIVERY_DATE_TIMESTAMP_COLUMN));
        invoice.deliveryTimeFrom = cursor.getString(cursor.getColumnIndex(InvoiceTable.DELIVERY_TIME_FROM_COLUMN));
        invoice.deliveryTimeTill = cursor.getString(cursor.getColumnIndex(InvoiceTable.DELIVERY_TIME_TILL_COLUMN));
        // sum and debt use getDouble, so a NULL value becomes 0.0.
        invoice.sum = cursor.getDouble(cursor.getColumnIndex(InvoiceTable.SUM_COLUMN));
        invoice.debt = cursor.getDouble(cursor.getColumnIndex(InvoiceTable.DEBT_COLUMN));
        invoice.notes = cursor.getString(cursor.getColumnIndex(InvoiceTable.NOTES_COLUMN));
        invoice.createdTimestamp = cursor.getLong(cursor.getColumnIndex(InvoiceTable.CREATED_TIMESTAMP_COLUMN));
        invoice.createdByUserId = cursor.getString(cursor.getColumnIndex(InvoiceTable.CREATED_BY_USER_ID_COLUMN));
        invoice.createdByClientId = cursor.getString(cursor.getColumnIndex(InvoiceTable.CREATED_BY_CLIENT_ID_COLUMN));
        invoice.updatedTimestamp = cursor.getLong(cursor.getColumnIndex(InvoiceTable.UPDATED_TIMESTAMP_COLUMN));
        invoice.updatedByUserId = cursor.getString(cursor.getColumnIndex(InvoiceTable.UPDATED_BY_USER_ID_COLUMN));
        invoice.updatedByClientId = cursor.getString(cursor.getColumnIndex(InvoiceTable.UPDATED_BY_CLIENT_ID_COLUMN));
        // Flags are stored as INTEGER and only the value 1 maps to true. So 0, NULL, which reads
        // as 0, or another number such as 2 all give false; the same holds for
        // isCancelingInProgress.
        invoice.isExchange = cursor.getInt(cursor.getColumnIndex(InvoiceTable.IS_EXCHANGE_COLUMN)) == 1;
        invoice.paymentDateTimestamp = cursor.getLong(cursor.getColumnIndex(InvoiceTable.PAYMENT_DATE_TIMESTAMP_COLUMN));
        // positionsJson and propertiesJson are kept as raw text. This resolver does not parse
        // them, and a NULL column leaves the field null.
        invoice.positionsJson = cursor.getString(cursor.getColumnIndex(InvoiceTable.POSITIONS_JSON_COLUMN));
        invoice.propertiesJson = cursor.getString(cursor.getColumnIndex(InvoiceTable.PROPERTIES_JSON_COLUMN));
        invoice.isCancelingInProgress = cursor.getInt(cursor.getColumnIndex(InvoiceTable.IS_CANCELING_IN_PROGRESS_COLUMN)) == 1;

        return invoice;
    }
}
