/*
 * Contract for task storage: deleting and loading tasks by id, listing tasks for a set of trade
 * outlets with or without a creation-time range, listing tasks of one status created before a
 * timestamp, reading task comments, and saving tasks, comments and photos. getTradeOutlet is the
 * only synchronous lookup; every other method returns an RxJava Observable.
 */
package biz.selmedex.sfa.data.datastore.task.taskInfo;

import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;

import java.util.List;

public interface TaskDataStore {

    Observable<DeleteResult> delete(String taskId);

    Observable<List<TaskComment>> getComments(String taskId);

    Observable<List<Task>> getCompletedTasksCreatedBeforeTimestamp(long createdBefore);

    Observable<Optional<Task>> getTask(String taskId);

    Observable<List<Task>> getTasksByTradeOutletIds(List<String> ids);

    /**
     * from and to bound the tasks' creation timestamp.
     */
    Observable<List<Task>> getTasksByTradeOutletIdsAndDate(List<String> ids, long from, long to);

    TradeOutlet getTradeOutlet(String tradeOutletId);

    Observable<PutResult> saveTask(Task task);

    Observable<PutResult> saveTaskComment(TaskComment comment);

    Observable<PutResults<Photo>> saveTaskPhotos(List<Photo> listPhoto);
}
