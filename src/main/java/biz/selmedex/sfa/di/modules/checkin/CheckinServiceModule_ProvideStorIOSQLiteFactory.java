/*
 * Supplies a StorIOSQLite to the dependency graph by passing a DataSource from its provider to
 * CheckinServiceModule.provideStorIOSQLite. Each get call fetches the DataSource and hands both to
 * the static helper, which rejects a null result.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.coredata.DataSource;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  public final CheckinServiceModule module;

  public final Provider<DataSource> dataSourceProvider;

  public CheckinServiceModule_ProvideStorIOSQLiteFactory(
      CheckinServiceModule module, Provider<DataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StorIOSQLite get() {
    // The DataSource is requested from its provider on every call and nothing is cached in this
    // class, so whether instances are shared depends on how that provider is scoped.
    return provideStorIOSQLite(module, dataSourceProvider.get());
  }

  public static CheckinServiceModule_ProvideStorIOSQLiteFactory create(
      CheckinServiceModule module, Provider<DataSource> dataSourceProvider) {
    return new CheckinServiceModule_ProvideStorIOSQLiteFactory(module, dataSourceProvider);
  }

  public static StorIOSQLite provideStorIOSQLite(
      CheckinServiceModule instance, DataSource dataSource) {
    return Preconditions.checkNotNull(
        instance.provideStorIOSQLite(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
