/*
 * Produces a ProductDataStore for injection. get() fetches a StorIOSQLite from the provider, and
 * the module's createProductDataStore wraps it in a new store. Nothing is cached, so each get()
 * repeats both steps.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.data.datastore.product.ProductDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvideProductDataStoreFactory
        implements Factory<ProductDataStore> {
  public final UserStatisticModule module;
  public final Provider<StorIOSQLite> providerProvider;

  public UserStatisticModule_ProvideProductDataStoreFactory(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProductDataStore get() {
    // The database handle is resolved lazily on each call, not when the factory is created.
    return provideProductDataStore(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvideProductDataStoreFactory create(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    return new UserStatisticModule_ProvideProductDataStoreFactory(module, providerProvider);
  }

  /**
   * Static form for direct use; a null store fails with NullPointerException instead of being
   * injected.
   */
  public static ProductDataStore provideProductDataStore(
          UserStatisticModule module, StorIOSQLite provider) {
    return Preconditions.checkNotNull(
            module.createProductDataStore(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
