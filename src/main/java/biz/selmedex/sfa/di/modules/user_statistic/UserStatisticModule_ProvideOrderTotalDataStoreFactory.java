/*
 * Produces an OrderTotalDataStore for injection by fetching a StorIOSQLite from the provider and
 * passing it to the module's createOrderTotalDataStore. That module method constructs the concrete
 * type directly. No instance is kept here, so each get() builds through the module again.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvideOrderTotalDataStoreFactory
        implements Factory<OrderTotalDataStore> {
  public final UserStatisticModule module;
  public final Provider<StorIOSQLite> providerProvider;

  public UserStatisticModule_ProvideOrderTotalDataStoreFactory(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrderTotalDataStore get() {
    // Provider first, module second; the module method cannot run without the database handle.
    return provideOrderTotalDataStore(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvideOrderTotalDataStoreFactory create(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    return new UserStatisticModule_ProvideOrderTotalDataStoreFactory(module, providerProvider);
  }

  public static OrderTotalDataStore provideOrderTotalDataStore(
          UserStatisticModule module, StorIOSQLite provider) {
    return Preconditions.checkNotNull(
            module.createOrderTotalDataStore(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
