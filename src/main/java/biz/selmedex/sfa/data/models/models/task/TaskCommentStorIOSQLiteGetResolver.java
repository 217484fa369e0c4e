/*
 * Turns one cursor row from task_comments into a TaskComment by reading each column by name. Only
 * the flat columns are filled, so imageIds and createdByUser stay null until
 * convertJsonsToInnerModels runs on the result.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TaskCommentStorIOSQLiteGetResolver extends DefaultGetResolver<TaskComment> {
    @NonNull
    @Override
    public TaskComment mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TaskComment taskComment = new TaskComment();
        // getColumnIndex returns -1 for a missing column, so every name read here must be in the
        // query's projection.
        taskComment.id = cursor.getString(cursor.getColumnIndex("id"));
        taskComment.taskId = cursor.getString(cursor.getColumnIndex("taskId"));
        taskComment.comment = cursor.getString(cursor.getColumnIndex("comment"));
        taskComment.createdTimestamp = cursor.getLong(cursor.getColumnIndex("createdTimestamp"));
        taskComment.imageIdsJson = cursor.getString(cursor.getColumnIndex("imageIdsJson"));
        taskComment.createdByUserJson = cursor.getString(cursor.getColumnIndex("createdByUserJson"));
        // SQLite has no boolean type; the column holds an integer, and only the value 1 yields
        // true.
        taskComment.isSynced = cursor.getInt(cursor.getColumnIndex("isSynced")) == 1;

        return taskComment;
    }

}
