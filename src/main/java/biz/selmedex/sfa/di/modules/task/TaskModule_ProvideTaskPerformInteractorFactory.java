/*
 * Constructs the task perform interactor through TaskModule from two providers. get() resolves the
 * task store first and the history store second, in Java's left-to-right argument order. It passes
 * both to provideTaskPerformInteractor and throws a NullPointerException if the result is null.
 * Because the providers are asked only in get(), building the factory itself creates no store.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskPerformInteractorFactory
    implements Factory<TaskPerformContract.Interactor> {
  public final TaskModule module;

  /**
   * Shared with the info use case factory when both draw on the same scoped binding, so the
   * interactor and use case see one store.
   */
  public final Provider<TaskDataStore> taskDataStoreProvider;

  public final Provider<HistoryDataStore> historyDataStoreProvider;

  public TaskModule_ProvideTaskPerformInteractorFactory(
      TaskModule module,
      Provider<TaskDataStore> taskDataStoreProvider,
      Provider<HistoryDataStore> historyDataStoreProvider) {
    this.module = module;
    this.taskDataStoreProvider = taskDataStoreProvider;
    this.historyDataStoreProvider = historyDataStoreProvider;
  }

  @Override
  public TaskPerformContract.Interactor get() {
    // Each call resolves both stores again and asks the module for an interactor. Any reuse of the
    // interactor comes from its @TaskScope.
    return Preconditions.checkNotNull(
        module.provideTaskPerformInteractor(
            taskDataStoreProvider.get(), historyDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the arguments must be the task store provider followed by the history
   * store provider.
   */
  public static TaskModule_ProvideTaskPerformInteractorFactory create(
      TaskModule module,
      Provider<TaskDataStore> taskDataStoreProvider,
      Provider<HistoryDataStore> historyDataStoreProvider) {
    return new TaskModule_ProvideTaskPerformInteractorFactory(
        module, taskDataStoreProvider, historyDataStoreProvider);
  }

  /**
   * Direct form with resolved stores, matching the module method's parameter order, task store
   * then history store.
   */
  public static TaskPerformContract.Interactor provideTaskPerformInteractor(
      TaskModule instance,
      TaskDataStore taskDataStore,
      HistoryDataStore historyDataStore) {
    return Preconditions.checkNotNull(
        instance.provideTaskPerformInteractor(taskDataStore, historyDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
