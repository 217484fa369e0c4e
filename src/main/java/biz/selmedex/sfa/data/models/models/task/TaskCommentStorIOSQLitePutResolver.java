/*
 * Maps TaskComment objects to task_comments rows for StorIO puts. The insert targets the table,
 * the update targets the row with the same id, and both take their values from mapToContentValues.
 * The JSON columns copy only the current imageIdsJson and createdByUserJson strings, so
 * convertInnerModelsToJSON must run first.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TaskCommentStorIOSQLitePutResolver extends DefaultPutResolver<TaskComment> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TaskComment taskComment) {
        // The insert query names only the table, because the column values come entirely from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(TaskComment.TASK_COMMENTS_TABLE)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TaskComment taskComment) {
        // The update matches on the id column, so a comment with a null id matches no row.
        return UpdateQuery.builder()
                .table(TaskComment.TASK_COMMENTS_TABLE)
                .where("id = ?")
                .whereArgs(taskComment.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TaskComment taskComment) {
        // The initial capacity of 7 matches the seven put calls below.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put("id", taskComment.id);
        contentValues.put("taskId", taskComment.taskId);
        contentValues.put("comment", taskComment.comment);
        contentValues.put("createdTimestamp", taskComment.createdTimestamp);
        // These two columns copy whatever JSON text the object currently holds. If
        // convertInnerModelsToJSON has not run, they may be null or describe older objects.
        contentValues.put("imageIdsJson", taskComment.imageIdsJson);
        contentValues.put("createdByUserJson", taskComment.createdByUserJson);
        // The boolean is stored so that true reads back as 1, which is the only value the get
        // resolver treats as true.
        contentValues.put("isSynced", taskComment.isSynced);

        return contentValues;
    }

}
