/*
 * Builds a History from the current cursor row, reading each stored column by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class HistoryStorIOSQLiteGetResolver extends DefaultGetResolver<History> {

    @NonNull
    @Override
    public History mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Uses the empty constructor, so _id stays 0 and comments stays null; only the six table
        // columns are filled.
        History object = new History();

        // Columns are looked up by name rather than position, so the order in which the query
        // selects them does not matter.
        object.id = cursor.getString(cursor.getColumnIndex(HistoryTable.ID_COLUMN));
        object.entityId = cursor.getString(cursor.getColumnIndex(HistoryTable.ENTITY_ID_COLUMN));
        object.typeId = cursor.getString(cursor.getColumnIndex(HistoryTable.TYPE_ID_COLUMN));
        object.timestamp = cursor.getLong(cursor.getColumnIndex(HistoryTable.TIMESTAMP_COLUMN));
        object.statusId = cursor.getString(cursor.getColumnIndex(HistoryTable.STATUS_ID_COLUMN));
        object.statusDescription = cursor.getString(cursor.getColumnIndex(HistoryTable.STATUS_DESCRIPTION_COLUMN));

        return object;
    }
}
