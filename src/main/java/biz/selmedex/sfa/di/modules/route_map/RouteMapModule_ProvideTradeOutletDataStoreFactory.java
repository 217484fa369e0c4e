/*
 * Exposes RouteMapModule.createTradeOutletDataStore as a Dagger Factory. Each get() resolves
 * StorIOSQLite, constructs the trade outlet store through the module, and fails with a
 * NullPointerException if the module returns null.
 */
package biz.selmedex.sfa.di.modules.route_map;

import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteMapModule_ProvideTradeOutletDataStoreFactory
    implements Factory<TradeOutletDataStore> {
  public final RouteMapModule module;

  /**
   * Resolved lazily inside get(), so the database binding is first needed only when a trade outlet
   * store is actually requested.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public RouteMapModule_ProvideTradeOutletDataStoreFactory(
      RouteMapModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TradeOutletDataStore get() {
    // The factory does not remember the result. The @FragmentScope on the module method is what
    // makes one store per component.
    return Preconditions.checkNotNull(
        module.createTradeOutletDataStore(storIOSQLiteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteMapModule_ProvideTradeOutletDataStoreFactory create(
      RouteMapModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new RouteMapModule_ProvideTradeOutletDataStoreFactory(
        module, storIOSQLiteProvider);
  }

  /**
   * Static counterpart that skips the Provider and applies the same non-null rule to the module's
   * result.
   */
  public static TradeOutletDataStore provideTradeOutletDataStore(
      RouteMapModule instance, StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(
        instance.createTradeOutletDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
