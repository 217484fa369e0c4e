/*
 * Builds the task info use case through TaskModule from a TaskDataStore provider. get() resolves
 * the store, passes it to provideTaskInfoDataUseCase, and rejects a null result with a
 * NullPointerException.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskInfoDataUseCaseFactory
    implements Factory<TaskInfoDataUseCase> {
  public final TaskModule module;

  public final Provider<TaskDataStore> taskDataStoreProvider;

  public TaskModule_ProvideTaskInfoDataUseCaseFactory(
      TaskModule module, Provider<TaskDataStore> taskDataStoreProvider) {
    this.module = module;
    this.taskDataStoreProvider = taskDataStoreProvider;
  }

  @Override
  public TaskInfoDataUseCase get() {
    // The store is resolved before the module call, so a failure in store creation surfaces here
    // instead of in the use case.
    return Preconditions.checkNotNull(
        module.provideTaskInfoDataUseCase(taskDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideTaskInfoDataUseCaseFactory create(
      TaskModule module, Provider<TaskDataStore> taskDataStoreProvider) {
    return new TaskModule_ProvideTaskInfoDataUseCaseFactory(module, taskDataStoreProvider);
  }

  /**
   * Takes an already-resolved store, for callers bypassing the provider, and applies the identical
   * null check.
   */
  public static TaskInfoDataUseCase provideTaskInfoDataUseCase(
      TaskModule instance, TaskDataStore taskDataStore) {
    return Preconditions.checkNotNull(
        instance.provideTaskInfoDataUseCase(taskDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
