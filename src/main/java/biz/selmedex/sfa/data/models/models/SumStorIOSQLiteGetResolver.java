/*
 * Reads one sums row into a new Sum by looking up each column by name, so the cursor must include
 * all five columns. Only the cursor is used; the StorIOSQLite argument plays no part in this flat
 * mapping.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SumStorIOSQLiteGetResolver extends DefaultGetResolver<Sum> {

    @NonNull
    @Override
    public Sum mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        Sum object = new Sum();

        object.id = cursor.getString(cursor.getColumnIndex(SumTable.ID_COLUMN));

        object.orderId = cursor.getString(cursor.getColumnIndex(SumTable.ORDER_ID_COLUMN));

        object.currencyIso = cursor.getString(cursor.getColumnIndex(SumTable.CURRENCY_ISO_COLUMN));

        object.invoiceId = cursor.getString(cursor.getColumnIndex(SumTable.INVOICE_ID_COLUMN));

        object.sum = cursor.getDouble(cursor.getColumnIndex(SumTable.SUM_COLUMN));

        return object;
    }
}
