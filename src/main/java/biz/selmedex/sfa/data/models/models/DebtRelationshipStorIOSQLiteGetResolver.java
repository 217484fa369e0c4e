/*
 * Creates a new DebtRelationship from the cursor's current row, finding each column by name, so
 * the column order in the query does not matter; moving the cursor is left to the caller.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class DebtRelationshipStorIOSQLiteGetResolver extends DefaultGetResolver<DebtRelationship> {

    @NonNull
    @Override
    public DebtRelationship mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        DebtRelationship object = new DebtRelationship();

        // getColumnIndex returns -1 when the query did not select this column, and reading index
        // -1 then fails, so every column named here must be in the projection.
        object.id = cursor.getString(cursor.getColumnIndex(DebtRelationshipTable.ID_COLUMN));
        object.relationshipId = cursor.getString(cursor.getColumnIndex(DebtRelationshipTable.RELATIONSHIP_ID_COLUMN));
        object.currencyIso = cursor.getString(cursor.getColumnIndex(DebtRelationshipTable.CURRENCY_ISO_COLUMN));
        // getDouble cannot return null, so a SQL NULL in sum reads back as 0.0 and looks the same
        // as a stored zero.
        object.sum = cursor.getDouble(cursor.getColumnIndex(DebtRelationshipTable.SUM_COLUMN));

        return object;
    }
}
