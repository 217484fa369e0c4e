/*
 * Validates a completion request from the dialog, then saves the task and optionally its comment
 * and photos as one RxJava chain. setView must be called before completeTask, because errors and
 * results go straight to the view. The chain saves the task, then the photos, then the comment,
 * each step starting after the one before it emits. Results are observed on the main thread.
 */
package biz.selmedex.sfa.ui.tradeOutlet.perform;

import android.text.TextUtils;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TaskPerformPresenter implements TaskPerformContract.Action {

    public final TaskPerformContract.Interactor interactor;
    public final UserInfoDataStore userInfoDataStore;
    public final UnsyncedItemsHandler unsyncedItemsHandler;
    public TaskPerformView view;

    public TaskPerformPresenter(TaskPerformContract.Interactor interactor, UserInfoDataStore userInfoDataStore, UnsyncedItemsHandler unsyncedItemsHandler) {
        this.interactor = interactor;
        this.userInfoDataStore = userInfoDataStore;
        this.unsyncedItemsHandler = unsyncedItemsHandler;
    }

    /**
     * Ignores the photo results and only orders the comment save after the photos are stored.
     */
    private ObservableSource saveCommentAfterPhotos(TaskComment comment, PutResults putResults) {
        return interactor.saveComment(comment);
    }

    /**
     * The flag is true when photos are attached; then the photos are stored before the comment,
     * and otherwise only the comment is saved.
     */
    private ObservableSource addPhotosThenSave(boolean shouldSaveComment, List<Photo> photos, TaskComment comment, PutResult putResult) {
        if (shouldSaveComment) {
            return interactor.addCommentPhotos(photos)
                    .flatMap(putResults -> saveCommentAfterPhotos(comment, putResults));
        } else {
            return interactor.saveComment(comment);
        }
    }

    private void notifyTaskPerformed(Task task, PutResult result) {
        unsyncedItemsHandler.changeDocsCount(0);
        view.onTaskPerformed(task);
    }

    @Override
    public void completeTask(Task task, String comment, List<Photo> savedPhotos) {
        // Trimming first means text made only of whitespace counts as no comment.
        comment = comment.trim();

        // True when any photo is attached. Photos then require a comment, so photos are only saved
        // together with one.
        boolean shouldSaveComment = !savedPhotos.isEmpty();
        boolean isCommentAvailable = !TextUtils.isEmpty(comment);

        if (task == null) {
            view.showError(R.string.task_empty);
            return;
        }

        // The checks run in order: a missing task, photos without a comment, then a required photo
        // that is missing. The first failure is reported and nothing is saved.
        if (shouldSaveComment && !isCommentAvailable) {
            view.showError(R.string.leave_comment_for_photos);
            return;
        }

        if (task.isConfirmImageRequired() && !CollectionsUtils.notNullAndNotEmpty(savedPhotos)) {
            view.showError(R.string.photo_required_error_message);
            return;
        }

        view.onTaskPerforming();

        task.setStatusId("d46ca6fd-46a9-4361-a966-1d2af12fb7da");
        task.setSynced(false);
        task.setUpdatedTimestamp(System.currentTimeMillis());

        Observable<PutResult> invokeTask = interactor.completeTask(task);

        // Example: the text "ok" with two photos builds a comment holding both photo ids, and the
        // chain saves the task, then the photos, then the comment; empty text with no photos saves
        // only the task.
        if (isCommentAvailable) {
            TaskComment taskComment = new TaskComment();
            taskComment.setTaskId(task.getId());
            taskComment.setComment(comment);
            taskComment.setCreatedTimestamp(System.currentTimeMillis());
            taskComment.setCreatedByUser(userInfoDataStore.getUserInfo());
            taskComment.setSynced(false);
            taskComment.setId(UUID.randomUUID().toString());

            List<String> imageIdList = new ArrayList<>();
            if (shouldSaveComment) {
                for (Photo photo : savedPhotos) {
                    imageIdList.add(photo.getId());
                }
            }
            taskComment.setImageIds(imageIdList);
            taskComment.convertInnerModelsToJSON();

            invokeTask = invokeTask.flatMap((Function<PutResult, ObservableSource<PutResult>>) putResult -> addPhotosThenSave(shouldSaveComment, savedPhotos, taskComment, putResult));
        }

        // Nothing is saved until this subscribe. Success marks the task performed, and a failure
        // in any step shows R.string.error, and showError re-enables the button.
        invokeTask.observeOn(AndroidSchedulers.mainThread()).subscribe(putResult -> notifyTaskPerformed(task, putResult), throwable -> view.showError(R.string.error));
    }

    @Override
    public void setView(TaskPerformView view) {
        this.view = view;
    }

    public interface TaskPerformView {
        void onTaskPerformed(Task task);

        void onTaskPerforming();

        void showError(int messageResId);
    }
}
