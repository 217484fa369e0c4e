/*
 * Maps a SyncErrorCount to the SyncErrorCount table for StorIO put operations. Its three fields
 * become content values, inserts go to that table, and updates match the row whose entityId equals
 * the object's entityId.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SyncErrorCountStorIOSQLitePutResolver extends DefaultPutResolver<SyncErrorCount> {

    @Override
    @NonNull
    public ContentValues mapToContentValues(@NonNull final SyncErrorCount object) {
        final ContentValues contentValues = new ContentValues(3);
        contentValues.put("entityId", object.entityId);
        contentValues.put("count", object.count);
        contentValues.put("errors", object.errors);
        return contentValues;
    }

    @Override
    @NonNull
    public InsertQuery mapToInsertQuery(@NonNull final SyncErrorCount object) {
        return InsertQuery.builder()
            .table("SyncErrorCount")
            .build();
    }

    @Override
    @NonNull
    public UpdateQuery mapToUpdateQuery(@NonNull final SyncErrorCount object) {
        // entityId is the table's primary key, so an update changes at most one row. StorIO's
        // default put tries this update first and inserts only when no row matched.
        return UpdateQuery.builder()
            .table("SyncErrorCount")
            .where("entityId = ?")
            .whereArgs(object.entityId)
            .build();
    }
}
