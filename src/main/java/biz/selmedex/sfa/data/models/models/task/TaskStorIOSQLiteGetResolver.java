/*
 * Rebuilds a Task from the current row of a tasks-table cursor. Each column is looked up by name,
 * so the query's column order does not matter. Timestamps are read as long, and the two flags are
 * INTEGER values compared with 1, mirroring how the put resolver writes them.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * Get resolver for object Task
 */
public class TaskStorIOSQLiteGetResolver extends DefaultGetResolver<Task> {

    @NonNull
    @Override
    public Task mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A fresh Task per call, so rows never share an object.
        Task convertedObject = new Task();

        convertedObject.id = cursor.getString(cursor.getColumnIndex(TaskTable.ID_COLUMN));
        convertedObject.tradeOutletId = cursor.getString(cursor.getColumnIndex(TaskTable.TRADE_OUTLET_ID_COLUMN));
        convertedObject.name = cursor.getString(cursor.getColumnIndex(TaskTable.NAME_COLUMN));
        convertedObject.description = cursor.getString(cursor.getColumnIndex(TaskTable.DESCRIPTION_COLUMN));
        // getLong keeps values too large for an int.
        convertedObject.createdTimestamp = cursor.getLong(cursor.getColumnIndex(TaskTable.CREATED_TIMESTAMP_COLUMN));
        convertedObject.updatedTimestamp = cursor.getLong(cursor.getColumnIndex(TaskTable.UPDATED_TIMESTAMP_COLUMN));
        convertedObject.dateFromTimestamp = cursor.getLong(cursor.getColumnIndex(TaskTable.DATE_FROM_TIMESTAMP_COLUMN));
        // Only a stored 1 reads as true; 0 or any other number reads as false.
        convertedObject.confirmImageRequired = cursor.getInt(cursor.getColumnIndex(TaskTable.CONFIRM_IMAGE_REQUIRED_COLUMN)) == 1;
        convertedObject.dateTillTimestamp = cursor.getLong(cursor.getColumnIndex(TaskTable.DATE_TILL_TIMESTAMP_COLUMN));
        convertedObject.statusId = cursor.getString(cursor.getColumnIndex(TaskTable.STATUS_ID_COLUMN));
        // Creator and image ids stay raw JSON strings; nothing here parses them.
        convertedObject.createdByUserJson = cursor.getString(cursor.getColumnIndex(TaskTable.CREATED_BY_USER_JSON_COLUMN));
        convertedObject.imageIdsJson = cursor.getString(cursor.getColumnIndex(TaskTable.IMAGE_IDS_JSON_COLUMN));
        convertedObject.isSynced = cursor.getInt(cursor.getColumnIndex(TaskTable.IS_SYNCED_COLUMN)) == 1;
        return convertedObject;
    }
}
