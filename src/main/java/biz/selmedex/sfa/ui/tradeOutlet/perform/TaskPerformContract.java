/*
 * Declares both sides of task completion: the Action the dialog calls, and the Interactor that
 * stores data, where each save returns a StorIO put-result Observable.
 */
package biz.selmedex.sfa.ui.tradeOutlet.perform;

import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;

import java.util.List;

public class TaskPerformContract {

    public interface Action {
        void completeTask(Task task, String comment, List<Photo> photos);

        void setView(TaskPerformPresenter.TaskPerformView taskPerformView);
    }

    /**
     * The presenter chains these in order: the task first, then the photos, then the comment.
     */
    public interface Interactor {
        Observable<PutResult> completeTask(Task task);

        Observable<PutResult> saveComment(TaskComment taskComment);

        Observable<PutResults<Photo>> addCommentPhotos(List<Photo> photos);
    }

}
