/*
 * Forwards each of the three results that TaskInfoDataUseCase.getTask reports to the current view,
 * when one is set.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo;

import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCase;

/**
 * Passes the task, its outlet label and its comments from the use case to the view.
 */
public class TaskInfoPresenter implements TaskInfoContract.Action {

    public final TaskInfoDataUseCase taskInfoDataUseCase;
    /**
     * Null until setView and again after the fragment clears it in onDestroyView; every callback
     * checks it.
     */
    public TaskInfoContract.View view;

    public TaskInfoPresenter(TaskInfoDataUseCase taskInfoDataUseCase) {
        this.taskInfoDataUseCase = taskInfoDataUseCase;
    }

    @Override
    public void setView(TaskInfoContract.View view) {
        this.view = view;
    }

    /**
     * setView must come first; results arriving after the view was cleared are dropped.
     */
    @Override
    public void getTask(String taskId) {
        // The use case decides when and in what order the task, the comments and the outlet label
        // arrive; this class imposes no order.
        taskInfoDataUseCase.getTask(taskId,
                task -> {
                    if (view != null) view.onTaskLoaded(task);
                },
                comments -> {
                    if (view != null) view.onCommentsLoaded(comments);
                },
                tradeOutlet -> {
                    if (view != null) view.onTradeOutletLoaded(tradeOutlet);
                });
    }
}
