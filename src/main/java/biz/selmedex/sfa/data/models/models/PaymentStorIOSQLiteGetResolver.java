/*
 * Turns one cursor row of the payments table into a Payment. It reads every column by the name
 * PaymentTable defines and converts each to the field's type: text to String, REAL to double, and
 * INTEGER to int, long or boolean.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PaymentStorIOSQLiteGetResolver extends DefaultGetResolver<Payment> {
    @NonNull
    @Override
    public Payment mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Payment paymentObj = new Payment();
        paymentObj.id = (cursor.getString(cursor.getColumnIndex(PaymentTable.ID_COLUMN)));
        paymentObj.relationshipId = (cursor.getString(cursor.getColumnIndex(PaymentTable.RELATIONSHIP_ID_COLUMN)));
        paymentObj.customerId = (cursor.getString(cursor.getColumnIndex(PaymentTable.CUSTOMER_ID_COLUMN)));
        paymentObj.invoiceId = (cursor.getString(cursor.getColumnIndex(PaymentTable.INVOICE_ID_COLUMN)));
        paymentObj.currencyIso = (cursor.getString(cursor.getColumnIndex(PaymentTable.CURRENCY_ISO_COLUMN)));
        paymentObj.debtCurrencyIso = (cursor.getString(cursor.getColumnIndex(PaymentTable.DEBT_CURRENCY_ISO_COLUMN)));
        paymentObj.statusId = (cursor.getString(cursor.getColumnIndex(PaymentTable.STATUS_ID_COLUMN)));
        paymentObj.statusDescription = (cursor.getString(cursor.getColumnIndex(PaymentTable.STATUS_DESCRIPTION_COLUMN)));
        // sum is the one REAL column and is read with getDouble; for example, a stored 12.5 comes
        // back as 12.5.
        paymentObj.sum = cursor.getDouble(cursor.getColumnIndex(PaymentTable.SUM_COLUMN));
        paymentObj.notes = (cursor.getString(cursor.getColumnIndex(PaymentTable.NOTES_COLUMN)));
        // paymentForm is copied as the stored int, with no check of its range.
        paymentObj.paymentForm = cursor.getInt(cursor.getColumnIndex(PaymentTable.PAYMENT_FORM_COLUMN));
        // getLong keeps the full 64-bit INTEGER value of both timestamps, whereas getInt would cut
        // any value above 2147483647.
        paymentObj.createdTimestamp = cursor.getLong(cursor.getColumnIndex(PaymentTable.CREATED_TIMESTAMP_COLUMN));
        paymentObj.createdByUserId = (cursor.getString(cursor.getColumnIndex(PaymentTable.CREATED_BY_USER_ID_COLUMN)));
        paymentObj.createdByClientId = (cursor.getString(cursor.getColumnIndex(PaymentTable.CREATED_BY_CLIENT_ID_COLUMN)));
        paymentObj.updatedTimestamp = cursor.getLong(cursor.getColumnIndex(PaymentTable.UPDATED_TIMESTAMP_COLUMN));
        paymentObj.updatedByUserId = (cursor.getString(cursor.getColumnIndex(PaymentTable.UPDATED_BY_USER_ID_COLUMN)));
        paymentObj.updatedByClientId = (cursor.getString(cursor.getColumnIndex(PaymentTable.UPDATED_BY_CLIENT_ID_COLUMN)));
        paymentObj.propertiesJson = (cursor.getString(cursor.getColumnIndex(PaymentTable.PROPERTIES_JSON_COLUMN)));
        // The flag columns count only 1 as true. Any other stored value yields false, including 0
        // and, for example, 2.
        paymentObj.sync = cursor.getInt(cursor.getColumnIndex(PaymentTable.SYNC_COLUMN)) == 1;
        paymentObj.imagePath = (cursor.getString(cursor.getColumnIndex(PaymentTable.IMAGE_PATH_COLUMN)));
        paymentObj.isCreatedInApp = cursor.getInt(cursor.getColumnIndex(PaymentTable.IS_CREATED_IN_APP_COLUMN)) == 1;
        paymentObj.address = cursor.getString(cursor.getColumnIndex(PaymentTable.ADDRESS_COLUMN));
        paymentObj.vendorId = cursor.getString(cursor.getColumnIndex(PaymentTable.VENDOR_ID_COLUMN));
        return paymentObj;
    }
}
