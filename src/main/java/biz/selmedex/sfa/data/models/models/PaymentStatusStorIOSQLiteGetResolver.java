/*
 * Builds a PaymentStatus from the current cursor row by copying its id and name text columns,
 * found by the names PaymentStatusTable holds.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PaymentStatusStorIOSQLiteGetResolver extends DefaultGetResolver<PaymentStatus> {
    @NonNull
    @Override
    public PaymentStatus mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        PaymentStatus statusObj = new PaymentStatus();
        // getColumnIndex returns -1 when the query did not select that column, so callers must
        // select both id and name.
        statusObj.id = (cursor.getString(cursor.getColumnIndex(PaymentStatusTable.ID_COLUMN)));
        statusObj.name = (cursor.getString(cursor.getColumnIndex(PaymentStatusTable.NAME_COLUMN)));
        return statusObj;
    }
}
