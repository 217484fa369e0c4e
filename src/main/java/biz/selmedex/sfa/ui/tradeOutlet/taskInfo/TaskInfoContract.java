/*
 * A callback-style contract. setView registers the receiver, then getTask or loadPhotos starts the
 * work. Results come back through the matching View or ViewPhoto methods, so setView has to come
 * first.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo;

import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import java.util.List;

/**
 * Task info screen: Action loads the task with its comments and outlet label; Action.Photo loads
 * the photos of a list of photo ids.
 */
public interface TaskInfoContract {

    interface Action {
        void setView(View view);

        void getTask(String taskId);

        interface Photo {
            void loadPhotos(List<String> photoIds);

            void setView(View.ViewPhoto view);
        }
    }

    interface View {
        void onTaskLoaded(Task task);

        void onTradeOutletLoaded(String tradeOutlet);

        void onCommentsLoaded(List<TaskComment> comments);

        interface ViewPhoto {
            /**
             * The fully qualified name is needed because the nested Action.Photo interface shadows
             * the Photo model inside this contract.
             */
            void onPhotosLoaded(List<biz.selmedex.sfa.data.models.models.Photo> photos);
        }
    }
}
