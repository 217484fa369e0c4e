/*
 * Turns a Task into a StorIO delete on the tasks table that matches by id. Since id is that
 * table's primary key, one delete removes at most one row.
 */
package biz.selmedex.sfa.data.models.models.task;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

/**
 * Delete resolver for object Task
 */
public class TaskStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Task> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Task object) {
        return DeleteQuery.builder()
                .table(TaskTable.NAME)
                .where(TaskTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
