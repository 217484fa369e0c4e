/*
 * Wraps TaskModule.provideHistoryDataStore as a Dagger Factory. It has no dependencies, so get()
 * only calls the module and rejects a null result.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideHistoryDataStoreFactory
    implements Factory<HistoryDataStore> {
  public final TaskModule module;

  public TaskModule_ProvideHistoryDataStoreFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public HistoryDataStore get() {
    // A new store is requested from the module on every call. Single-instance behaviour comes from
    // @TaskScope, not this class.
    return Preconditions.checkNotNull(
        module.provideHistoryDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideHistoryDataStoreFactory create(TaskModule module) {
    return new TaskModule_ProvideHistoryDataStoreFactory(module);
  }

  /**
   * Static form for callers holding the module; it applies the same null rule.
   */
  public static HistoryDataStore provideHistoryDataStore(TaskModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHistoryDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
