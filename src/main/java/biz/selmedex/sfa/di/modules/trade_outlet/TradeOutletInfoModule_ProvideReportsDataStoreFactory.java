/*
 * Produces a ReportsDataStore for injection from two dependencies, a StorIOSQLite and an Android
 * Context, both taken from providers when get() runs. The module's createReportsDataStore receives
 * them in that order. Its result is checked for null before it is returned.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideReportsDataStoreFactory
    implements Factory<ReportsDataStore> {
  public final TradeOutletInfoModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  /**
   * The Context has its own provider, separate from the database provider, and both are looked up
   * again on each get().
   */
  public final Provider<Context> contextProvider;

  public TradeOutletInfoModule_ProvideReportsDataStoreFactory(
      TradeOutletInfoModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsDataStore get() {
    return provideReportsDataStore(module, storIOSQLiteProvider.get(), contextProvider.get());
  }

  public static TradeOutletInfoModule_ProvideReportsDataStoreFactory create(
      TradeOutletInfoModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Context> contextProvider) {
    return new TradeOutletInfoModule_ProvideReportsDataStoreFactory(
        module, storIOSQLiteProvider, contextProvider);
  }

  public static ReportsDataStore provideReportsDataStore(
      TradeOutletInfoModule instance, StorIOSQLite storIOSQLite, Context context) {
    // If createReportsDataStore returns null, this raises NullPointerException with the message,
    // so the data store is never injected as null.
    return Preconditions.checkNotNull(
        instance.createReportsDataStore(storIOSQLite, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
