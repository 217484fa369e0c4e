/*
 * Supplies the StorIOSQLite handle for ReportsListModule without any other providers, since the
 * module takes the handle from DataSource.getInstance(); a null handle raises a
 * NullPointerException from checkNotNull instead of reaching the data stores.
 */
package biz.selmedex.sfa.di.modules.report;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsListModule_ProvideStorIOSQLiteFactory
        implements Factory<StorIOSQLite> {
  public final ReportsListModule module;

  public ReportsListModule_ProvideStorIOSQLiteFactory(ReportsListModule module) {
    this.module = module;
  }

  @Override
  public StorIOSQLite get() {
    return provideStorIOSQLite(module);
  }

  public static ReportsListModule_ProvideStorIOSQLiteFactory create(
      ReportsListModule module) {
    return new ReportsListModule_ProvideStorIOSQLiteFactory(module);
  }

  public static StorIOSQLite provideStorIOSQLite(ReportsListModule instance) {
    return Preconditions.checkNotNull(instance.storIOSQLite(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
