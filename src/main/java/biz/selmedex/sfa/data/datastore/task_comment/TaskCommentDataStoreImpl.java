/*
 * Reads and deletes rows of the task_comments table through StorIO. Reads build a raw SELECT with
 * SelectSqlQueryBuilder, run it through queryTaskComments and map rows with the TaskComment get
 * resolver. Deletes pass a bound argument to the base class's deleteByQuery.
 */
package biz.selmedex.sfa.data.datastore.task_comment;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.models.models.task.TaskCommentStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class TaskCommentDataStoreImpl extends BaseDataStoreStorIo implements TaskCommentDataStore {

    public TaskCommentDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Runs any raw SQL and maps each row to a TaskComment. Because of asRxSingle, the observable
     * emits one list and completes, so later changes to the table are not pushed to subscribers.
     */
    @NonNull
    public final Observable<List<TaskComment>> queryTaskComments(String query) {
        return getStorIOSQLite().get()
                .listOfObjects(TaskComment.class)
                .withQuery(RawQuery.builder().query(query).build())
                .withGetResolver(new TaskCommentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Every query in this class goes to the StorIO instance held by the DataSource singleton.
     */
    @Override
    public StorIOSQLite getStorIOSQLite() {
        return DataSource.getInstance().getStorIOSQLite();
    }

    @Override
    public Observable<List<TaskComment>> getTaskCommentsByTaskId(String taskId) {
        // For the id O'Neil the condition becomes taskId = 'O''Neil'. A null id turns into the
        // text null through String.valueOf, so it matches only rows that store the string null.
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("task_comments");
        // Quotes are doubled so the id stays inside the SQL string literal.
        queryBuilder.whereAnd("taskId = '" + String.valueOf(taskId).replace("'", "''") + "'");
        String taskCommentsByTaskIdQuery = queryBuilder.buildQuery();
        return queryTaskComments(taskCommentsByTaskIdQuery);
    }

    @Override
    public Observable<DeleteResult> deleteByTaskId(String taskId) {
        // Unlike the read, the id travels as a bound argument here, so it needs no quoting.
        DeleteQuery deleteQuery = DeleteQuery.builder()
                .table("task_comments")
                .where("taskId = ?")
                .whereArgs(taskId)
                .build();
        return deleteByQuery(deleteQuery);
    }
}
