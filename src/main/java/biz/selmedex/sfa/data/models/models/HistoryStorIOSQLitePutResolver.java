/*
 * Turns a History into the insert query, update query and column values for the histories table;
 * StorIO's default put updates the row matched by the update query when one exists and inserts
 * otherwise.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class HistoryStorIOSQLitePutResolver extends DefaultPutResolver<History> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull History object) {
        // Names only the table; the columns come from mapToContentValues.
        return InsertQuery.builder()
                .table(HistoryTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull History object) {
        // Matches on id, the primary key, so a put with an existing id replaces that row's values.
        return UpdateQuery.builder()
                .table(HistoryTable.NAME)
                .where(HistoryTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull History object) {
        // Capacity 6 matches the six columns below; _id and comments are not part of the row.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put(HistoryTable.ID_COLUMN, object.id);
        contentValues.put(HistoryTable.ENTITY_ID_COLUMN, object.entityId);
        contentValues.put(HistoryTable.TYPE_ID_COLUMN, object.typeId);
        contentValues.put(HistoryTable.TIMESTAMP_COLUMN, object.timestamp);
        contentValues.put(HistoryTable.STATUS_ID_COLUMN, object.statusId);
        contentValues.put(HistoryTable.STATUS_DESCRIPTION_COLUMN, object.statusDescription);

        return contentValues;
    }
}
