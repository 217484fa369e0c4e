/*
 * Turns the current refundReason cursor row into a new RefundReason, reading each column by name.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RefundReasonStorIOSQLiteGetResolver extends DefaultGetResolver<RefundReason> {

    @NonNull
    @Override
    public RefundReason mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final RefundReason refundReason = new RefundReason();
        refundReason.id = cursor.getString(cursor.getColumnIndex(RefundReasonTable.ID_COLUMN));
        refundReason.name = cursor.getString(cursor.getColumnIndex(RefundReasonTable.NAME_COLUMN));
        // The null check leaves orderIndex null when the column is NULL, instead of storing a
        // number in its place. A missing order therefore survives the read, while the text columns
        // are read directly.
        if (!cursor.isNull(cursor.getColumnIndex(RefundReasonTable.ORDER_INDEX_COLUMN)))
            refundReason.orderIndex = cursor.getInt(cursor.getColumnIndex(RefundReasonTable.ORDER_INDEX_COLUMN));
        refundReason.vendorId = cursor.getString(cursor.getColumnIndex(RefundReasonTable.VENDOR_ID_COLUMN));
        return refundReason;
    }
}
