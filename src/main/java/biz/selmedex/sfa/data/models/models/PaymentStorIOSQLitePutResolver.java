/*
 * Writes a Payment to the payments table. mapToContentValues turns all 23 fields into column
 * values, and the insert query names only the table, so every value comes from that map. The
 * update query selects the existing row by id alone.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PaymentStorIOSQLitePutResolver extends DefaultPutResolver<Payment> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Payment paymentObj) {
        return InsertQuery.builder()
                .table(PaymentTable.NAME)
                .build();
    }
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Payment paymentObj) {
        // Only id is matched, so a put of a Payment with a known id overwrites all its other
        // columns with the object's current values, nulls included.
        return UpdateQuery.builder()
                .table(PaymentTable.NAME)
                .where(PaymentTable.ID_COLUMN + " = ?")
                .whereArgs(paymentObj.id)
                .build();
    }
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Payment paymentObj) {
        // The capacity of 23 equals the number of puts below and the column count in
        // PaymentTable.createTable. Adding a column means adding it here, in the get resolver and
        // in the table.
        ContentValues contentValues = new ContentValues(23);
        contentValues.put(PaymentTable.ID_COLUMN, paymentObj.id);
        contentValues.put(PaymentTable.RELATIONSHIP_ID_COLUMN, paymentObj.relationshipId);
        contentValues.put(PaymentTable.CUSTOMER_ID_COLUMN, paymentObj.customerId);
        contentValues.put(PaymentTable.INVOICE_ID_COLUMN, paymentObj.invoiceId);
        contentValues.put(PaymentTable.CURRENCY_ISO_COLUMN, paymentObj.currencyIso);
        contentValues.put(PaymentTable.DEBT_CURRENCY_ISO_COLUMN, paymentObj.debtCurrencyIso);
        contentValues.put(PaymentTable.STATUS_ID_COLUMN, paymentObj.statusId);
        contentValues.put(PaymentTable.STATUS_DESCRIPTION_COLUMN, paymentObj.statusDescription);
        // sum is put as a Double into the REAL column. paymentForm and the timestamps go in as
        // boxed int and long values for INTEGER columns.
        contentValues.put(PaymentTable.SUM_COLUMN, paymentObj.sum);
        contentValues.put(PaymentTable.NOTES_COLUMN, paymentObj.notes);
        contentValues.put(PaymentTable.PAYMENT_FORM_COLUMN, paymentObj.paymentForm);
        contentValues.put(PaymentTable.CREATED_TIMESTAMP_COLUMN, paymentObj.createdTimestamp);
        contentValues.put(PaymentTable.CREATED_BY_USER_ID_COLUMN, paymentObj.createdByUserId);
        contentValues.put(PaymentTable.CREATED_BY_CLIENT_ID_COLUMN, paymentObj.createdByClientId);
        contentValues.put(PaymentTable.UPDATED_TIMESTAMP_COLUMN, paymentObj.updatedTimestamp);
        contentValues.put(PaymentTable.UPDATED_BY_USER_ID_COLUMN, paymentObj.updatedByUserId);
        contentValues.put(PaymentTable.UPDATED_BY_CLIENT_ID_COLUMN, paymentObj.updatedByClientId);
        contentValues.put(PaymentTable.PROPERTIES_JSON_COLUMN, paymentObj.propertiesJson);
        // The booleans are stored as integers, true as 1 and false as 0, which is the value the
        // get resolver compares against.
        contentValues.put(PaymentTable.SYNC_COLUMN, paymentObj.sync);
        contentValues.put(PaymentTable.IMAGE_PATH_COLUMN, paymentObj.imagePath);
        contentValues.put(PaymentTable.IS_CREATED_IN_APP_COLUMN, paymentObj.isCreatedInApp);
        contentValues.put(PaymentTable.ADDRESS_COLUMN, paymentObj.address);
        contentValues.put(PaymentTable.VENDOR_ID_COLUMN, paymentObj.vendorId);
        return contentValues;
    }
}
