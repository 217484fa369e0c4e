/*
 * Produces an OrderDataStore for injection by fetching a StorIOSQLite from the provider and
 * passing it to the module's createOrderDataStore. Nothing is cached here: each get() runs both
 * steps again.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.data.datastore.order.OrderDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvideOrderDataStoreFactory implements Factory<OrderDataStore> {
  public final UserStatisticModule module;
  public final Provider<StorIOSQLite> providerProvider;

  public UserStatisticModule_ProvideOrderDataStoreFactory(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrderDataStore get() {
    // The provider is resolved per call, so a changed database binding is picked up on the next
    // get().
    return provideOrderDataStore(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvideOrderDataStoreFactory create(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    return new UserStatisticModule_ProvideOrderDataStoreFactory(module, providerProvider);
  }

  /**
   * The static form lets callers supply the handle directly; a null result throws
   * NullPointerException with the given message.
   */
  public static OrderDataStore provideOrderDataStore(
          UserStatisticModule module, StorIOSQLite provider) {
    return Preconditions.checkNotNull(
            module.createOrderDataStore(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
