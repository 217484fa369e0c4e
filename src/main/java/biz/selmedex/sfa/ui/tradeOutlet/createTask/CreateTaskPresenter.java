/*
 * Builds a new, unsynced task for a trade outlet from form input and writes it, a matching history
 * record and the chosen photos to local storage in that order, then reports back to the view. The
 * presenter keeps the stores passed to its constructor and a view that setView must supply before
 * initTradeOutlet or saveTask runs, since both call the view directly. The three writes are
 * chained with RxJava flatMap, so each starts only after the previous one emits, and the final
 * result is delivered on the Android main thread.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask;

import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CreateTaskPresenter implements CreateTaskContract.Action {

    public TaskDataStore taskDataStore;
    public HistoryDataStore historyDataStore;
    public UserInfoDataStore userInfoDataStore;
    public UnsyncedItemsHandler unsyncedItemsHandler;

    /**
     * Set by setView; initTradeOutlet, the saveTask failure branch and onTaskSaveCompleted all
     * dereference it without a null check.
     */
    public CreateTaskContract.View view;

    public CreateTaskPresenter(TaskDataStore taskDataStore, HistoryDataStore historyDataStore, UserInfoDataStore userInfoDataStore, UnsyncedItemsHandler unsyncedItemsHandler) {
        this.taskDataStore = taskDataStore;
        this.historyDataStore = historyDataStore;
        this.userInfoDataStore = userInfoDataStore;
        this.unsyncedItemsHandler = unsyncedItemsHandler;
    }

    @Override
    public void setView(CreateTaskContract.View view) {
        this.view = view;
    }

    @Override
    public void initTradeOutlet(String tradeOutletId) {
        // Looks the outlet up through the task store and passes whatever getTradeOutlet returns
        // straight to the view.
        view.onTradeOutletInited(taskDataStore.getTradeOutlet(tradeOutletId));
    }

    @Override
    public void saveTask(String tradeOutletId, String name, String description, long dateTill, List<Photo> photosToAdd) {
        // Both fields must contain a non-space character. A name of "   " trims to empty, so
        // nothing is saved and the view gets onFieldsWithSpaces. A null name or description throws
        // here.
        if (!name.trim().isEmpty() && !description.trim().isEmpty()) {
            // Only the photo ids go onto the task; the Photo objects are written later by
            // savePhotosStep.
            List<String> imageIds = new ArrayList<>();
            for (Photo photo : photosToAdd)
                imageIds.add(photo.getId());

            Task task = new Task();
            task.setName(name);
            task.setDescription(description);
            task.setTradeOutletId(tradeOutletId);
            // The id is created on the device so the history record can point at the task before
            // the insert runs.
            task.setId(UUID.randomUUID().toString());
            // Fixed status id given to every newly created task.
            task.setStatusId("e50b0345-bb3f-401e-8748-ec0218cb1c32");
            task.setSynced(false);
            task.setCreatedByUser(userInfoDataStore.getUserInfo());
            // One clock reading feeds the created, updated and date-from timestamps and the
            // history record, so all four match. dateTill is taken as given, with no check against
            // this time.
            task.setCreatedTimestamp(System.currentTimeMillis());
            task.setUpdatedTimestamp(task.getCreatedTimestamp());
            task.setDateFromTimestamp(task.getCreatedTimestamp());
            task.setDateTillTimestamp(dateTill);
            task.setImageIds(imageIds);
            // Called after every field is set, so whatever it derives from the inner models sees
            // their final values.
            task.convertInnerModelsToJSON();

            History historyRecord = new History();
            // Fixed status id for the creation history entry; entityId links it to the task, and
            // it shares the task's creation timestamp.
            historyRecord.setStatusId("f1ca3e2d-d2b7-4b1d-a7ab-fac254454700");
            historyRecord.setEntityId(task.getId());
            historyRecord.setTimestamp(task.getCreatedTimestamp());
            historyRecord.setId(UUID.randomUUID().toString());

            // An error at any stage skips the remaining stages and only prints the stack trace, so
            // the view is not told about a failure.
            taskDataStore.saveTask(task)
                    .flatMap(insertedTask -> saveHistoryStep(historyRecord, insertedTask))
                    .flatMap(putHistoryRecord -> savePhotosStep(photosToAdd, putHistoryRecord))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> onTaskSaveCompleted(task, s), Throwable::printStackTrace);
        } else
            view.onFieldsWithSpaces();
    }

    /**
     * Orders the history write after the task write; it starts once the task put result arrives.
     */
    private Observable<PutResult> saveHistoryStep(History history, PutResult putResult){
        return historyDataStore.putHistory(history);
    }

    /**
     * Bridges the history result to the photo write, so the photos are stored last.
     */
    private Observable<PutResults> savePhotosStep(List<Photo> photosToAdd, PutResult put){
        return (Observable) taskDataStore.saveTaskPhotos(photosToAdd);
    }

    /**
     * Reached only after all three writes emit. The view gets the task built locally above, not a
     * copy read back from storage.
     */
    private void onTaskSaveCompleted(Task insertedTask, PutResults sent){
        unsyncedItemsHandler.changeDocsCount(0);
        view.onTaskSaved(insertedTask);
    }
}
