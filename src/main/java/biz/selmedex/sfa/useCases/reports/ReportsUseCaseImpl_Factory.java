/*
 * Dagger factory for ReportsUseCaseImpl. It holds one Provider per constructor dependency, and on
 * each get() it pulls a value from every provider and builds a new instance. create() wraps the
 * providers, and newInstance() builds the use case directly from ready dependencies.
 */
package biz.selmedex.sfa.useCases.reports;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsUseCaseImpl_Factory implements Factory<ReportsUseCaseImpl> {
  public final Provider<ReportsDataStore> reportsDataStoreProvider;

  public final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  public final Provider<SettingsDataStore> settingsDataStoreProvider;

  public ReportsUseCaseImpl_Factory(Provider<ReportsDataStore> reportsDataStoreProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.reportsDataStoreProvider = reportsDataStoreProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public ReportsUseCaseImpl get() {
    // Nothing is cached here: each get() asks the providers again and returns a fresh use case, so
    // any reuse depends on how this factory is wrapped.
    return newInstance(reportsDataStoreProvider.get(), userSettingsDataStoreProvider.get(), settingsDataStoreProvider.get());
  }

  public static ReportsUseCaseImpl_Factory create(
      Provider<ReportsDataStore> reportsDataStoreProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new ReportsUseCaseImpl_Factory(reportsDataStoreProvider, userSettingsDataStoreProvider, settingsDataStoreProvider);
  }

  public static ReportsUseCaseImpl newInstance(ReportsDataStore reportsDataStore,
      UserSettingsDataStore userSettingsDataStore, SettingsDataStore settingsDataStore) {
    return new ReportsUseCaseImpl(reportsDataStore, userSettingsDataStore, settingsDataStore);
  }
}
