/*
 * Turns the current cursor row into a PaymentForm, looking up the id and name columns by name on
 * each call.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PaymentFormStorIOSQLiteGetResolver extends DefaultGetResolver<PaymentForm> {
    @NonNull
    @Override
    public PaymentForm mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Only id and name are read; _id keeps its default of 0.
        PaymentForm object = new PaymentForm() ;
        object.id = cursor.getString(cursor.getColumnIndex(PaymentFormTable.ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(PaymentFormTable.NAME_COLUMN));
        return object;
    }
}
