/*
 * Builds the reports data store through ReportsListModule: get() pulls a database handle and a
 * Context from their providers, in that order, and hands both to the module method, whose result
 * must be non-null. The static create and provide methods let a component build the factory, or
 * call the binding directly, without going through an existing instance.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsListModule_ProvideReportsDataStoreFactory
        implements Factory<ReportsDataStore> {
  public final ReportsListModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<Context> contextProvider;

  public ReportsListModule_ProvideReportsDataStoreFactory(ReportsListModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsDataStore get() {
    // The providers are read on each call, not at construction, so the dependencies are resolved
    // only when the store is actually requested.
    return provideReportsDataStore(module, storIOSQLiteProvider.get(), contextProvider.get());
  }

  public static ReportsListModule_ProvideReportsDataStoreFactory create(ReportsListModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider, Provider<Context> contextProvider) {
    return new ReportsListModule_ProvideReportsDataStoreFactory(module, storIOSQLiteProvider, contextProvider);
  }

  public static ReportsDataStore provideReportsDataStore(ReportsListModule instance,
      StorIOSQLite storIOSQLite, Context context) {
    return Preconditions.checkNotNull(instance.reportsDataStore(storIOSQLite, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
