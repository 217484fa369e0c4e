/*
 * Assembles the reports use case of ReportsListModule from three data store providers. get()
 * resolves the reports store, the user settings store and the settings store, in that order, and
 * passes them to the module method, then rejects a null result. Each store provider brings its own
 * chain: the reports store needs the database handle and the Context, and both settings stores
 * need the Context, so one get() here can trigger all of those bindings.
 */
package biz.selmedex.sfa.di.modules.report;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStore;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsListModule_ProvideReportsUseCaseFactory
        implements Factory<ReportsUseCase> {
  public final ReportsListModule module;

  public final Provider<ReportsDataStore> reportsDataStoreProvider;

  public final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  public final Provider<SettingsDataStore> settingsDataStoreProvider;

  public ReportsListModule_ProvideReportsUseCaseFactory(ReportsListModule module,
      Provider<ReportsDataStore> reportsDataStoreProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.module = module;
    this.reportsDataStoreProvider = reportsDataStoreProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public ReportsUseCase get() {
    // Java evaluates arguments left to right, so the reports store is created before either
    // settings store; if the Context binding is scoped, the first of them builds the Context and
    // the other two reuse it.
    return provideReportsUseCase(module, reportsDataStoreProvider.get(), userSettingsDataStoreProvider.get(), settingsDataStoreProvider.get());
  }

  public static ReportsListModule_ProvideReportsUseCaseFactory create(ReportsListModule module,
      Provider<ReportsDataStore> reportsDataStoreProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new ReportsListModule_ProvideReportsUseCaseFactory(module, reportsDataStoreProvider, userSettingsDataStoreProvider, settingsDataStoreProvider);
  }

  public static ReportsUseCase provideReportsUseCase(ReportsListModule instance,
      ReportsDataStore reportsDataStore, UserSettingsDataStore userSettingsDataStore,
      SettingsDataStore settingsDataStore) {
    return Preconditions.checkNotNull(instance.reportsUseCase(reportsDataStore, userSettingsDataStore, settingsDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
