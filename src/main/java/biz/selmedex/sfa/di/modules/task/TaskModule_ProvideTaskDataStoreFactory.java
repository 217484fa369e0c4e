/*
 * Exposes TaskModule.provideTaskDataStore as a Dagger Factory. Having no inputs, get() simply
 * calls the module and turns a null into a NullPointerException.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskDataStoreFactory implements Factory<TaskDataStore> {
  public final TaskModule module;

  public TaskModule_ProvideTaskDataStoreFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskDataStore get() {
    // Nothing is cached here: each call reaches the module, so sharing depends on the task scope.
    return Preconditions.checkNotNull(
        module.provideTaskDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideTaskDataStoreFactory create(TaskModule module) {
    return new TaskModule_ProvideTaskDataStoreFactory(module);
  }

  /**
   * Same construction without a factory instance, for callers that hold the module.
   */
  public static TaskDataStore provideTaskDataStore(TaskModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTaskDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
