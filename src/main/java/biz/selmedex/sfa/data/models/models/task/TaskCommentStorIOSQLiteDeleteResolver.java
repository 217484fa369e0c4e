/*
 * Removes a TaskComment row by matching its id column alone. Other fields of the passed object
 * play no part in choosing the row.
 */
package biz.selmedex.sfa.data.models.models.task;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TaskCommentStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TaskComment> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TaskComment taskComment) {
        // The ? placeholder is bound to taskComment.id, which selects exactly the rows whose id
        // equals that value.
        return DeleteQuery.builder()
                .table(TaskComment.TASK_COMMENTS_TABLE)
                .where("id = ?")
                .whereArgs(taskComment.id)
                .build();
    }
}
