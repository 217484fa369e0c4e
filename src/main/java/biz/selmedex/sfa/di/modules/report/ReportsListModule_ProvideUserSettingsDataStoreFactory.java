/*
 * Supplies the UserSettingsDataStore binding of ReportsListModule: get() resolves a Context and
 * passes it to the module method, which wraps it in a UserSettingsDataStoreImpl returned under the
 * interface type. A null result fails with a NullPointerException.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsListModule_ProvideUserSettingsDataStoreFactory
        implements Factory<UserSettingsDataStore> {
  public final ReportsListModule module;

  public final Provider<Context> contextProvider;

  public ReportsListModule_ProvideUserSettingsDataStoreFactory(ReportsListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsDataStore get() {
    return provideUserSettingsDataStore(module, contextProvider.get());
  }

  public static ReportsListModule_ProvideUserSettingsDataStoreFactory create(
      ReportsListModule module, Provider<Context> contextProvider) {
    return new ReportsListModule_ProvideUserSettingsDataStoreFactory(module, contextProvider);
  }

  /**
   * Static, so a component can call the binding with an already resolved Context, skipping the
   * factory object and its provider.
   */
  public static UserSettingsDataStore provideUserSettingsDataStore(ReportsListModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.userSettingsDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
