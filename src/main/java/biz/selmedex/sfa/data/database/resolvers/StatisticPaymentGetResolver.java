/*
 * Maps a payment row to a Payment filled with only its id, creation timestamp and sum; every other
 * Payment field keeps its default.
 */
package biz.selmedex.sfa.data.database.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.Payment;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class StatisticPaymentGetResolver extends DefaultGetResolver<Payment> {
    @NonNull
    @Override
    public Payment mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Payment payment = new Payment();
        payment.setId(cursor.getString(cursor.getColumnIndex("id")));
        // createdTimestamp is read as a long, and the cursor must include the id, createdTimestamp
        // and sum columns.
        payment.setCreatedTimestamp(cursor.getLong(cursor.getColumnIndex("createdTimestamp")));
        // Read as a decimal number, so a stored 12.75 comes back as 12.75.
        payment.setSum(cursor.getDouble(cursor.getColumnIndex("sum")));
        return payment;
    }
}
