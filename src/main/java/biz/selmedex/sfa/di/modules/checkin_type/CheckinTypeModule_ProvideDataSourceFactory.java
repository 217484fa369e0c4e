/*
 * Supplies a DataSource by calling CheckinTypeModule.dataSource, which returns
 * DataSource.getInstance(); the module is its only dependency.
 */
package biz.selmedex.sfa.di.modules.checkin_type;

import biz.selmedex.sfa.coredata.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinTypeModule_ProvideDataSourceFactory implements Factory<DataSource> {
  public final CheckinTypeModule module;

  public CheckinTypeModule_ProvideDataSourceFactory(CheckinTypeModule module) {
    this.module = module;
  }

  @Override
  public DataSource get() {
    return provideDataSource(module);
  }

  public static CheckinTypeModule_ProvideDataSourceFactory create(CheckinTypeModule module) {
    return new CheckinTypeModule_ProvideDataSourceFactory(module);
  }

  public static DataSource provideDataSource(CheckinTypeModule instance) {
    // If getInstance returns null, the failure appears here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.dataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
