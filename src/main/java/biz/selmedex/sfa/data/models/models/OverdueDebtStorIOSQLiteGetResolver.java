/*
 * Rebuilds an OverdueDebt from the current cursor row by reading id, relationshipId, currencyIso
 * and sum by column name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OverdueDebtStorIOSQLiteGetResolver extends DefaultGetResolver<OverdueDebt> {
    @NonNull
    @Override
    public OverdueDebt mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // The no-argument constructor leaves _id at 0, because no column maps to it.
        OverdueDebt overdueDebt = new OverdueDebt();
        overdueDebt.id = cursor.getString(cursor.getColumnIndex(OverdueDebtTable.ID_COLUMN));
        overdueDebt.relationshipId = cursor.getString(cursor.getColumnIndex(OverdueDebtTable.RELATIONSHIP_ID_COLUMN));
        overdueDebt.currencyIso = cursor.getString(cursor.getColumnIndex(OverdueDebtTable.CURRENCY_ISO_COLUMN));
        // Each named column must be in the cursor, since getColumnIndex returns -1 for a missing
        // name.
        overdueDebt.sum = cursor.getDouble(cursor.getColumnIndex(OverdueDebtTable.SUM_COLUMN));

        return overdueDebt;
    }
}
