/*
 * Produces an OrderPositionDataStore for injection. get() fetches a StorIOSQLite from the provider
 * and hands it to the module's createOrderPositionDataStore. The factory holds only the module and
 * the provider, so every get() yields a fresh call into the module.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvideOrderPositionDataStoreFactory
        implements Factory<OrderPositionDataStore> {
  public final UserStatisticModule module;
  public final Provider<StorIOSQLite> providerProvider;

  public UserStatisticModule_ProvideOrderPositionDataStoreFactory(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrderPositionDataStore get() {
    // Each call reaches the database provider first; an exception from that provider stops
    // creation before the module is touched.
    return provideOrderPositionDataStore(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvideOrderPositionDataStoreFactory create(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    return new UserStatisticModule_ProvideOrderPositionDataStoreFactory(module, providerProvider);
  }

  /**
   * Callable without a factory instance; checkNotNull turns a null store into NullPointerException
   * with the message shown.
   */
  public static OrderPositionDataStore provideOrderPositionDataStore(
          UserStatisticModule module, StorIOSQLite provider) {
    return Preconditions.checkNotNull(
            module.createOrderPositionDataStore(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
