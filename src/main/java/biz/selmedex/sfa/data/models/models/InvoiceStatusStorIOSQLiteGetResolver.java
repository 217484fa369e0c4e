/*
 * Builds a new InvoiceStatus from the cursor's current row by reading its id and name text columns
 * by name. A column missing from the query's projection makes the read fail, and a NULL value
 * leaves the field null.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class InvoiceStatusStorIOSQLiteGetResolver extends DefaultGetResolver<InvoiceStatus> {
    @NonNull
    @Override
    public InvoiceStatus mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        InvoiceStatus status = new InvoiceStatus();

        status.id = cursor.getString(cursor.getColumnIndex(InvoiceStatusTable.ID_COLUMN));
        status.name = cursor.getString(cursor.getColumnIndex(InvoiceStatusTable.NAME_COLUMN));

        return status;
    }
}
