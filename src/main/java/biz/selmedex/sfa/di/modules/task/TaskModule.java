/*
 * Declares Dagger bindings that live for one @TaskScope component. The history and task data
 * stores are built with no arguments. The Application is passed into the unsynced-items handler
 * and the user info store. The task data store is consumed by both the info use case and the
 * perform interactor, and the interactor also takes the history store. Since all bindings share
 * the scope, those consumers receive one shared TaskDataStore and HistoryDataStore per component.
 */
package biz.selmedex.sfa.di.modules.task;

import android.app.Application;

import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.TaskScope;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformContract;
import biz.selmedex.sfa.useCases.tradeOutlet.perform.TaskPerformInteractor;
import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCaseImpl;

import dagger.Provides;

@dagger.Module
public class TaskModule {

    /**
     * Built without arguments, so the store gets no context or database handle from this module.
     */
    @Provides
    @TaskScope
    public HistoryDataStore provideHistoryDataStore() {
        return new HistoryDataStoreImpl();
    }

    @Provides
    @TaskScope
    public TaskInfoDataUseCase provideTaskInfoDataUseCase(TaskDataStore taskDataStore) {
        return new TaskInfoDataUseCaseImpl(taskDataStore);
    }

    @Provides
    @TaskScope
    public TaskDataStore provideTaskDataStore() {
        return new TaskDataStoreImpl();
    }

    /**
     * Both arguments come from this module's scoped bindings, so within one task component the
     * interactor and the info use case share the same TaskDataStore.
     */
    @Provides
    @TaskScope
    public TaskPerformContract.Interactor provideTaskPerformInteractor(TaskDataStore taskDataStore, HistoryDataStore historyDataStore) {
        return new TaskPerformInteractor(taskDataStore, historyDataStore);
    }

    /**
     * Application is not provided by this module, so the enclosing component must bind it.
     */
    @Provides
    @TaskScope
    public UnsyncedItemsHandler provideUnsyncedItemsHandler(Application context) {
        return new UnsyncedItemsHandler(context);
    }

    /**
     * Bound under the UserInfoDataStore interface; the Application passed in is the same one the
     * unsynced-items handler receives.
     */
    @Provides
    @TaskScope
    public UserInfoDataStore provideUserInfoDataStoreImpl(Application context) {
        return new UserInfoDataStoreImpl(context);
    }
}
