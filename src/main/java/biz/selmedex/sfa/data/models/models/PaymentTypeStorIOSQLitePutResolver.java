/*
 * Writes a PaymentType to paymentTypes. mapToContentValues supplies the id, vendorId, name and
 * orderIndex columns, the insert query names only the table, and the update query targets the row
 * with the same id.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PaymentTypeStorIOSQLitePutResolver extends DefaultPutResolver<PaymentType> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PaymentType paymentTypeObj) {
        return InsertQuery.builder()
                .table(PaymentTypeTable.NAME)
                .build();
    }
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PaymentType paymentTypeObj) {
        // Matching on id alone means a put with an existing id replaces the vendorId, name and
        // orderIndex of that row.
        return UpdateQuery.builder()
                .table(PaymentTypeTable.NAME)
                .where(PaymentTypeTable.ID_COLUMN + " = ?")
                .whereArgs(paymentTypeObj.id)
                .build();
    }
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PaymentType paymentTypeObj) {
        // Capacity 4 matches the four puts. _id is left out, so it never reaches the table.
        ContentValues contentValues = new ContentValues(4);
        contentValues.put(PaymentTypeTable.ID_COLUMN, paymentTypeObj.id);
        contentValues.put(PaymentTypeTable.VENDOR_ID_COLUMN, paymentTypeObj.vendorId);
        contentValues.put(PaymentTypeTable.NAME_COLUMN, paymentTypeObj.name);
        contentValues.put(PaymentTypeTable.ORDER_INDEX_COLUMN, paymentTypeObj.orderIndex);
        return contentValues;
    }
}
