/*
 * Creates a PaymentType from the current cursor row by reading its four paymentTypes columns by
 * name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PaymentTypeStorIOSQLiteGetResolver extends DefaultGetResolver<PaymentType> {
    @NonNull
    @Override
    public PaymentType mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // The no-argument constructor leaves _id at 0, since this resolver has no column for it.
        PaymentType paymentTypeObj = new PaymentType();
        paymentTypeObj.id = (cursor.getString(cursor.getColumnIndex(PaymentTypeTable.ID_COLUMN)));
        paymentTypeObj.vendorId = (cursor.getString(cursor.getColumnIndex(PaymentTypeTable.VENDOR_ID_COLUMN)));
        paymentTypeObj.name = (cursor.getString(cursor.getColumnIndex(PaymentTypeTable.NAME_COLUMN)));
        // orderIndex is read with getInt, so the INTEGER value must fit in 32 bits to come back
        // unchanged.
        paymentTypeObj.orderIndex = cursor.getInt(cursor.getColumnIndex(PaymentTypeTable.ORDER_INDEX_COLUMN));
        return paymentTypeObj;
    }
}
