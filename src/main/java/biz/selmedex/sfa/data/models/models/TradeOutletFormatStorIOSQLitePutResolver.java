/*
 * Gives StorIO the pieces of a put for TradeOutletFormat: the target table for inserts, an update
 * keyed by id, and the column values. DefaultPutResolver first runs the update and inserts only
 * when no row was updated, so a put either replaces or adds the row for that id.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletFormatStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletFormat> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletFormat object) {
        // Only the table is needed here, because the row values come from mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletFormatTable.NAME)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletFormat object) {
        // Matching on the primary key makes a repeated put overwrite the stored row for this id
        // instead of adding a second row.
        return UpdateQuery.builder()
                .table(TradeOutletFormatTable.NAME)
                .where(TradeOutletFormatTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletFormat object) {
        // Sized for the three columns put below; a null field is stored as SQL NULL.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put(TradeOutletFormatTable.ID_COLUMN, object.id);
        contentValues.put(TradeOutletFormatTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(TradeOutletFormatTable.NAME_COLUMN, object.name);
        return contentValues;
    }
}
