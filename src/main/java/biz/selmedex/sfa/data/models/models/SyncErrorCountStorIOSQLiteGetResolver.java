/*
 * Reads one SyncErrorCount row into a new object by column name, filling entityId, count and
 * errors and leaving _id at its default 0; the cursor must contain all three columns.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SyncErrorCountStorIOSQLiteGetResolver extends DefaultGetResolver<SyncErrorCount> {

    @NonNull
    @Override
    public SyncErrorCount mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        SyncErrorCount object = new SyncErrorCount();

        object.entityId = cursor.getString(cursor.getColumnIndex("entityId"));
        object.count = cursor.getInt(cursor.getColumnIndex("count"));
        object.errors = cursor.getString(cursor.getColumnIndex("errors"));

        return object;
    }
}
