/*
 * Produces a TaskDataStore for the invoice tab graph. get() resolves StorIOSQLite through the held
 * provider and hands it, with the module, to the static provideTaskDataStore. That helper calls
 * the module's provider method and turns a null result into an exception.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseInvoiceTabModule_ProvideTaskDataStoreFactory
    implements Factory<TaskDataStore> {
  public final BaseInvoiceTabModule module;

  /**
   * The same provider instance serves every get() call; whether it yields one shared database or a
   * new one per call is decided outside this class.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideTaskDataStoreFactory(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TaskDataStore get() {
    // Order matters only in that the database must exist before the module can build the store
    // from it.
    return provideTaskDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideTaskDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideTaskDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static TaskDataStore provideTaskDataStore(
      BaseInvoiceTabModule instance, StorIOSQLite storIOSQLite) {
    // Guards the module's return value so consumers of TaskDataStore receive either an instance or
    // an exception, not null.
    return Preconditions.checkNotNull(
        instance.provideTaskDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
