/*
 * Supplies a TradeOutletDataStore for injection by passing a StorIOSQLite from its provider to the
 * module's createTradeOutletDataStore. get() does that lookup and call each time it runs. The
 * static provide method does the same with a database the caller already has.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideTradeOutletDataStoreFactory
    implements Factory<TradeOutletDataStore> {
  public final TradeOutletInfoModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public TradeOutletInfoModule_ProvideTradeOutletDataStoreFactory(
      TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TradeOutletDataStore get() {
    return provideTradeOutletDataStore(module, storIOSQLiteProvider.get());
  }

  /**
   * Only stores the two arguments; no provider is asked for anything until get() runs.
   */
  public static TradeOutletInfoModule_ProvideTradeOutletDataStoreFactory create(
      TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new TradeOutletInfoModule_ProvideTradeOutletDataStoreFactory(
        module, storIOSQLiteProvider);
  }

  public static TradeOutletDataStore provideTradeOutletDataStore(
      TradeOutletInfoModule instance, StorIOSQLite storIOSQLite) {
    // If the module method returns null, it becomes a NullPointerException with this message, so
    // consumers can rely on a non-null data store.
    return Preconditions.checkNotNull(
        instance.createTradeOutletDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
