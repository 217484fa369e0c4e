/*
 * Supplies a CheckInDataStore to the dependency graph by passing a StorIOSQLite from its provider
 * into TradeOutletFragmentModule.provideCheckinDataStore. A component gets the factory through
 * create and then calls get whenever it needs a store.
 */
package biz.selmedex.sfa.tradeOutlet.di;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletFragmentModule_ProvideCheckinDataStoreFactory implements Factory<CheckInDataStore> {
  public final TradeOutletFragmentModule module;

  public final Provider<StorIOSQLite> provider;

  public TradeOutletFragmentModule_ProvideCheckinDataStoreFactory(TradeOutletFragmentModule module,
      Provider<StorIOSQLite> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CheckInDataStore get() {
    // Each call asks the provider for the database again and asks the module for a new result,
    // because this factory caches nothing.
    return provideCheckinDataStore(module, provider.get());
  }

  public static TradeOutletFragmentModule_ProvideCheckinDataStoreFactory create(
      TradeOutletFragmentModule module, Provider<StorIOSQLite> provider) {
    return new TradeOutletFragmentModule_ProvideCheckinDataStoreFactory(module, provider);
  }

  public static CheckInDataStore provideCheckinDataStore(TradeOutletFragmentModule instance,
      StorIOSQLite provider) {
    // If the module returns null, this throws NullPointerException with the message, so null never
    // reaches an injection site.
    return Preconditions.checkNotNull(instance.provideCheckinDataStore(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
