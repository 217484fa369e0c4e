/*
 * Supplies Settings for the check-in service by passing the DataSource its provider returns to
 * CheckinServiceModule.provideSettings. Unlike the other factories here, it lets a null result
 * through.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class CheckinServiceModule_ProvideSettingsFactory implements Factory<Settings> {
  public final CheckinServiceModule module;

  public final Provider<DataSource> dataSourceProvider;

  public CheckinServiceModule_ProvideSettingsFactory(CheckinServiceModule module,
      Provider<DataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  @Nullable
  public Settings get() {
    // Marked @Nullable: a null from the module is returned as is, so callers must handle missing
    // Settings.
    return provideSettings(module, dataSourceProvider.get());
  }

  public static CheckinServiceModule_ProvideSettingsFactory create(CheckinServiceModule module,
      Provider<DataSource> dataSourceProvider) {
    return new CheckinServiceModule_ProvideSettingsFactory(module, dataSourceProvider);
  }

  @Nullable
  public static Settings provideSettings(CheckinServiceModule instance, DataSource dataSource) {
    // No Preconditions check wraps this call, so null flows straight through to get().
    return instance.provideSettings(dataSource);
  }
}
