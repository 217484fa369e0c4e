/*
 * Exposes the module's DataSource to the check-in service by calling
 * CheckinServiceModule.provideDataSource on every get().
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.coredata.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinServiceModule_ProvideDataSourceFactory implements Factory<DataSource> {
  public final CheckinServiceModule module;

  public CheckinServiceModule_ProvideDataSourceFactory(CheckinServiceModule module) {
    this.module = module;
  }

  @Override
  public DataSource get() {
    return provideDataSource(module);
  }

  public static CheckinServiceModule_ProvideDataSourceFactory create(CheckinServiceModule module) {
    return new CheckinServiceModule_ProvideDataSourceFactory(module);
  }

  public static DataSource provideDataSource(CheckinServiceModule instance) {
    // A null from the module throws NullPointerException here, so anything that takes DataSource
    // through this factory never sees null.
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
