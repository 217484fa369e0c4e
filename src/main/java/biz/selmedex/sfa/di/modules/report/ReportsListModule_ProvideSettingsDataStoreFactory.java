/*
 * Supplies the SettingsDataStore binding of ReportsListModule: get() reads a Context from its
 * provider and passes it to the module method, which constructs a new store around it; the result
 * is then checked for null.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsListModule_ProvideSettingsDataStoreFactory
        implements Factory<SettingsDataStore> {
  public final ReportsListModule module;

  public final Provider<Context> contextProvider;

  public ReportsListModule_ProvideSettingsDataStoreFactory(ReportsListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDataStore get() {
    // When the provider is this module's Context factory, a detached fragment already fails there,
    // before the store constructor runs.
    return provideSettingsDataStore(module, contextProvider.get());
  }

  public static ReportsListModule_ProvideSettingsDataStoreFactory create(ReportsListModule module,
      Provider<Context> contextProvider) {
    return new ReportsListModule_ProvideSettingsDataStoreFactory(module, contextProvider);
  }

  public static SettingsDataStore provideSettingsDataStore(ReportsListModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.settingsDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
