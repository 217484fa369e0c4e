/*
 * Supplies the use case binding of ReportsModule: get() resolves the database handle and the
 * Context from their providers, in that order, and the module method builds a ReportsUseCaseImpl
 * with fresh reports, user settings and settings stores around them.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsModule_ProvideReportsUseCaseFactory
        implements Factory<ReportsUseCase> {
  public final ReportsModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<Context> contextProvider;

  public ReportsModule_ProvideReportsUseCaseFactory(ReportsModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsUseCase get() {
    return provideReportsUseCase(module, storIOSQLiteProvider.get(), contextProvider.get());
  }

  public static ReportsModule_ProvideReportsUseCaseFactory create(ReportsModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider, Provider<Context> contextProvider) {
    return new ReportsModule_ProvideReportsUseCaseFactory(module, storIOSQLiteProvider, contextProvider);
  }

  public static ReportsUseCase provideReportsUseCase(ReportsModule instance,
      StorIOSQLite storIOSQLite, Context context) {
    // Each call that reaches this method creates a new set of three stores, since they are not
    // bindings of their own; only the scope of the use case binding limits how often that happens.
    return Preconditions.checkNotNull(instance.reportsUseCase(storIOSQLite, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
