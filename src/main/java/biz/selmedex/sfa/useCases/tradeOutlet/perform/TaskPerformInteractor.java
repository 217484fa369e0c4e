/*
 * Persists the work recorded while performing a task. Photos and a comment go straight to the task
 * data store. Completing a task stamps the task, saves it, and then writes a matching history
 * entry. The history write is chained after the task save, so it starts only once the save emits.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.perform;

import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformContract;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.UUID;

/**
 * Both stores are supplied by the caller. The interactor keeps no state of its own beyond them.
 */
public class TaskPerformInteractor implements TaskPerformContract.Interactor {

    public TaskDataStore taskDataStore;
    public HistoryDataStore historyDataStore;

    public TaskPerformInteractor(TaskDataStore taskDataStore, HistoryDataStore historyDataStore) {
        this.taskDataStore = taskDataStore;
        this.historyDataStore = historyDataStore;
    }

    @Override
    public Observable<PutResults<Photo>> addCommentPhotos(List<Photo> commentPhotos) {
        return taskDataStore.saveTaskPhotos(commentPhotos);
    }

    @Override
    public Observable<PutResult> saveComment(TaskComment comment) {
        return taskDataStore.saveTaskComment(comment);
    }

    @Override
    public Observable<PutResult> completeTask(Task task) {
        // status id of a completed task
        task.setStatusId("d46ca6fd-46a9-4361-a966-1d2af12fb7da");
        // The task is marked unsynced and restamped, so that the saved row differs from what was
        // loaded.
        task.setSynced(false);
        task.setUpdatedTimestamp(System.currentTimeMillis());

        // The history is built after the task is changed, so it copies the new status id and the
        // same timestamp. If it were built before, it would record the old status.
        final History history = new History();
        history.setStatusId(task.getStatusId());
        history.setEntityId(task.getId());
        history.setTimestamp(task.getUpdatedTimestamp());
        history.setId(UUID.randomUUID().toString());

        // The task save's result is not checked, so a history entry is written for every emission
        // of the task save.
        return taskDataStore.saveTask(task).flatMap(result -> saveHistory(history, result));
    }

    /**
     * The put result is passed in but not read. Only the history itself decides what is written.
     */
    private ObservableSource saveHistory(History history, PutResult result) {
        return historyDataStore.putHistory(history);
    }
}
