/*
 * Creates the per-screen presenters of a task, each held for one @TaskScreenScope component. Their
 * inputs are TaskModule's @TaskScope bindings: the interactor, user info store, unsynced-items
 * handler, task and history stores, and the info use case. A component using this module must
 * therefore be able to reach those bindings. Presenters built from the same task component share
 * those task-level objects, while each screen component gets its own presenter.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.di.scopes.task.TaskScreenScope;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskContract;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformContract;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoContract;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.TaskInfoPhotoPresenter;
import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCase;

import dagger.Provides;

@dagger.Module
public class TaskScreenModule {

    @Provides
    @TaskScreenScope
    public TaskPerformContract.Action provideTaskPerformPresenter(TaskPerformContract.Interactor interactor, UserInfoDataStore userInfoDataStore, UnsyncedItemsHandler unsyncedItemsHandler) {
        return new TaskPerformPresenter(interactor, userInfoDataStore, unsyncedItemsHandler);
    }

    @Provides
    @TaskScreenScope
    public TaskInfoContract.Action provideTaskInfoPresenter(TaskInfoDataUseCase taskInfoDataUseCase) {
        return new TaskInfoPresenter(taskInfoDataUseCase);
    }

    /**
     * Has no dependencies, so the photo presenter receives no task data or stores from the graph.
     */
    @Provides
    @TaskScreenScope
    public TaskInfoContract.Action.Photo provideTaskInfoPhotoPresenter() {
        return new TaskInfoPhotoPresenter();
    }

    /**
     * Receives the same TaskDataStore and HistoryDataStore that TaskModule gives the perform
     * interactor when both resolve from one task component.
     */
    @Provides
    @TaskScreenScope
    public CreateTaskContract.Action provideCreateTaskPresenter(TaskDataStore taskDataStore, HistoryDataStore historyDataStore, UserInfoDataStore userInfoDataStore, UnsyncedItemsHandler unsyncedItemsHandler) {
        return new CreateTaskPresenter(taskDataStore, historyDataStore, userInfoDataStore, unsyncedItemsHandler);
    }
}
