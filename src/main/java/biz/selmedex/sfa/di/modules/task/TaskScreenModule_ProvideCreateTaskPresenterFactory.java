/*
 * Supplies the create-task presenter to Dagger. get() pulls a task data store, a history data
 * store, a user info data store and an unsynced-items handler from their providers, hands them to
 * TaskScreenModule.provideCreateTaskPresenter, and rejects a null result. The static create and
 * provideCreateTaskPresenter methods let a component build the factory, or call the module
 * directly without holding a factory instance.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskScreenModule_ProvideCreateTaskPresenterFactory implements Factory<CreateTaskContract.Action> {
  public final TaskScreenModule module;
  /**
   * Each of these providers is queried again on every get() call, so whether the presenter sees
   * fresh or shared dependencies follows each provider's own binding.
   */
  public final Provider<TaskDataStore> taskDataStoreProvider;
  public final Provider<HistoryDataStore> historyDataStoreProvider;
  public final Provider<UserInfoDataStore> userInfoDataStoreProvider;
  public final Provider<UnsyncedItemsHandler> unsyncedItemsHandlerProvider;

  /**
   * The parameter order must match create and get(): task, history, user info, then unsynced-items
   * handler, since all four are passed by position.
   */
  public TaskScreenModule_ProvideCreateTaskPresenterFactory(TaskScreenModule module, Provider<TaskDataStore> provider, Provider<HistoryDataStore> provider2, Provider<UserInfoDataStore> provider3, Provider<UnsyncedItemsHandler> provider4) {
    this.module = module;
    this.taskDataStoreProvider = provider;
    this.historyDataStoreProvider = provider2;
    this.userInfoDataStoreProvider = provider3;
    this.unsyncedItemsHandlerProvider = provider4;
  }

  public static TaskScreenModule_ProvideCreateTaskPresenterFactory create(TaskScreenModule module, Provider<TaskDataStore> taskDataSourceProvider, Provider<HistoryDataStore> historyDataSourceProvider, Provider<UserInfoDataStore> userInfoDataSourceProvider, Provider<UnsyncedItemsHandler> unsyncedItemsHandlerProvider) {
    return new TaskScreenModule_ProvideCreateTaskPresenterFactory(module, taskDataSourceProvider, historyDataSourceProvider, userInfoDataSourceProvider, unsyncedItemsHandlerProvider);
  }

  public static CreateTaskContract.Action provideCreateTaskPresenter(TaskScreenModule module, TaskDataStore taskDataStore, HistoryDataStore historyDataStore, UserInfoDataStore userInfoDataStore, UnsyncedItemsHandler unsyncedItemsHandler) {
    CreateTaskContract.Action action = module.provideCreateTaskPresenter(taskDataStore, historyDataStore, userInfoDataStore, unsyncedItemsHandler);
    // If the module method returns null, this throws NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public CreateTaskContract.Action get() {
    // The four providers are resolved left to right before the module call, so a failure in any of
    // them stops the presenter from being built.
    return provideCreateTaskPresenter(this.module, this.taskDataStoreProvider.get(), this.historyDataStoreProvider.get(), this.userInfoDataStoreProvider.get(), this.unsyncedItemsHandlerProvider.get());
  }
}
