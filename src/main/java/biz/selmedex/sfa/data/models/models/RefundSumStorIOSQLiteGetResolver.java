/*
 * Builds a RefundSum from the cursor's current row by copying its id, refundId, currencyIso and
 * sum columns into a new object; StorIO calls it for each row it reads.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RefundSumStorIOSQLiteGetResolver extends DefaultGetResolver<RefundSum> {
    @NonNull
    @Override
    public RefundSum mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        RefundSum object = new RefundSum();
        // Each column is looked up by name on every call, so the query must select these four
        // names. getColumnIndex yields -1 for an absent column.
        object.id = cursor.getString(cursor.getColumnIndex("id"));
        object.refundId = cursor.getString(cursor.getColumnIndex("refundId"));
        object.currencyIso = cursor.getString(cursor.getColumnIndex("currencyIso"));
        object.sum = cursor.getDouble(cursor.getColumnIndex("sum"));
        return object;
    }
}
