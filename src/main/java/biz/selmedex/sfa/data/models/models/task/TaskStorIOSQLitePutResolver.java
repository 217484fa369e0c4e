/*
 * Maps a Task to the StorIO insert query, update query and column values used to save it in the
 * tasks table. StorIO's DefaultPutResolver first runs the update with these values and inserts
 * only if no row matched, so a put acts as an upsert keyed on id.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

/**
 * Put resolver for object Task
 */
public class TaskStorIOSQLitePutResolver extends DefaultPutResolver<Task> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Task object) {
        // Needs only the table, because the columns and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(TaskTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Task object) {
        // Matching on the primary key id decides whether a put updates an existing row or falls
        // back to insert.
        return UpdateQuery.builder()
                .table(TaskTable.NAME)
                .where(TaskTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Task object) {
        // Capacity 13 matches the thirteen columns put below.
        ContentValues contentValues = new ContentValues(13);
        contentValues.put(TaskTable.ID_COLUMN, object.id);
        contentValues.put(TaskTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(TaskTable.NAME_COLUMN, object.name);
        contentValues.put(TaskTable.DESCRIPTION_COLUMN, object.description);
        contentValues.put(TaskTable.CREATED_TIMESTAMP_COLUMN, object.createdTimestamp);
        contentValues.put(TaskTable.UPDATED_TIMESTAMP_COLUMN, object.updatedTimestamp);
        contentValues.put(TaskTable.DATE_FROM_TIMESTAMP_COLUMN, object.dateFromTimestamp);
        // Booleans are put as Boolean and are stored as 1 or 0 in the INTEGER column, which the
        // get resolver reads back with == 1.
        contentValues.put(TaskTable.CONFIRM_IMAGE_REQUIRED_COLUMN, object.confirmImageRequired);
        contentValues.put(TaskTable.DATE_TILL_TIMESTAMP_COLUMN, object.dateTillTimestamp);
        contentValues.put(TaskTable.STATUS_ID_COLUMN, object.statusId);
        contentValues.put(TaskTable.CREATED_BY_USER_JSON_COLUMN, object.createdByUserJson);
        contentValues.put(TaskTable.IMAGE_IDS_JSON_COLUMN, object.imageIdsJson);
        contentValues.put(TaskTable.IS_SYNCED_COLUMN, object.isSynced);

        return contentValues;
    }
}
