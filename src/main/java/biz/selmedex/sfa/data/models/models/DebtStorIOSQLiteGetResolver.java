/*
 * Creates a fresh Debt from the cursor's current row, finding each of the five columns by name, so
 * the query may order its columns freely but must include all of them.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class DebtStorIOSQLiteGetResolver extends DefaultGetResolver<Debt> {

    @NonNull
    @Override
    public Debt mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Debt object = new Debt();

        // Text columns that hold SQL NULL come back as null fields.
        object.id = cursor.getString(cursor.getColumnIndex(DebtTable.ID_COLUMN));
        object.relationshipId = cursor.getString(cursor.getColumnIndex(DebtTable.RELATIONSHIP_ID_COLUMN));
        object.currencyIso = cursor.getString(cursor.getColumnIndex(DebtTable.CURRENCY_ISO_COLUMN));
        object.invoiceId = cursor.getString(cursor.getColumnIndex(DebtTable.INVOICE_ID_COLUMN));
        // A NULL sum becomes 0.0, because getDouble returns a primitive.
        object.sum = cursor.getDouble(cursor.getColumnIndex(DebtTable.SUM_COLUMN));

        return object;
    }
}
