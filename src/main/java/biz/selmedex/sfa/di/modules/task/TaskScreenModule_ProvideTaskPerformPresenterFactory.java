/*
 * Supplies the task-perform presenter. get() resolves an interactor, a user info data store and an
 * unsynced-items handler, then passes them in that order to
 * TaskScreenModule.provideTaskPerformPresenter and refuses a null result. Through the static
 * create and provideTaskPerformPresenter, a component can build the factory or call the module
 * without an instance.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskScreenModule_ProvideTaskPerformPresenterFactory implements Factory<TaskPerformContract.Action> {
  public final TaskScreenModule module;
  /**
   * Holds the interactor binding. Unlike the create-task factory, this presenter receives an
   * interactor rather than the task and history data stores.
   */
  public final Provider<TaskPerformContract.Interactor> interactorProvider;
  public final Provider<UserInfoDataStore> userInfoDataStoreProvider;
  public final Provider<UnsyncedItemsHandler> unsyncedItemsHandlerProvider;

  public TaskScreenModule_ProvideTaskPerformPresenterFactory(TaskScreenModule module, Provider<TaskPerformContract.Interactor> interactorProvider, Provider<UserInfoDataStore> userInfoDataSourceProvider, Provider<UnsyncedItemsHandler> unsyncedItemsHandlerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.userInfoDataStoreProvider = userInfoDataSourceProvider;
    this.unsyncedItemsHandlerProvider = unsyncedItemsHandlerProvider;
  }

  public static TaskScreenModule_ProvideTaskPerformPresenterFactory create(TaskScreenModule module, Provider<TaskPerformContract.Interactor> interactorProvider, Provider<UserInfoDataStore> userInfoDataSourceProvider, Provider<UnsyncedItemsHandler> unsyncedItemsHandlerProvider) {
    return new TaskScreenModule_ProvideTaskPerformPresenterFactory(module, interactorProvider, userInfoDataSourceProvider, unsyncedItemsHandlerProvider);
  }

  public static TaskPerformContract.Action provideTaskPerformPresenter(TaskScreenModule module, TaskPerformContract.Interactor interactor, UserInfoDataStore userInfoDataStore, UnsyncedItemsHandler unsyncedItemsHandler) {
    // Arguments go to the module by position: interactor, user info data store, then
    // unsynced-items handler.
    TaskPerformContract.Action action = module.provideTaskPerformPresenter(interactor, userInfoDataStore, unsyncedItemsHandler);
    return Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public TaskPerformContract.Action get() {
    // All three providers are resolved anew on each call, left to right, before the presenter is
    // built.
    return provideTaskPerformPresenter(this.module, this.interactorProvider.get(), this.userInfoDataStoreProvider.get(), this.unsyncedItemsHandlerProvider.get());
  }
}
