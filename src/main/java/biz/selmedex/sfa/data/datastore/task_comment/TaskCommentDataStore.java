/*
 * Declares reading one task's comments as an observable list and deleting every comment that
 * belongs to one task id.
 */
package biz.selmedex.sfa.data.datastore.task_comment;

import biz.selmedex.sfa.data.models.models.task.TaskComment;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface TaskCommentDataStore {
    Observable<List<TaskComment>> getTaskCommentsByTaskId(String taskId);

    Observable<DeleteResult> deleteByTaskId(String taskId);
}
