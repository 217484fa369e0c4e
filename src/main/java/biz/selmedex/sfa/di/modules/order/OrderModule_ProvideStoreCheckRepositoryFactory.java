/*
 * Dagger factory for StoreCheckDataStore. get() takes a StorIOSQLite from its provider and passes
 * it to OrderModule.provideStoreCheckDataStore, which wraps it in a StoreCheckDataStoreImpl.
 */
package biz.selmedex.sfa.di.modules.order;

import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideStoreCheckRepositoryFactory implements Factory<StoreCheckDataStore> {
  /**
   * Supplies the database handle that the data store wraps.
   */
  public final Provider<StorIOSQLite> storIOProvider;

  public OrderModule_ProvideStoreCheckRepositoryFactory(Provider<StorIOSQLite> storIOProvider) {
    this.storIOProvider = storIOProvider;
  }

  @Override
  public StoreCheckDataStore get() {
    // Each call fetches the database handle again and yields a new data store; this class does no
    // caching of its own.
    return provideStoreCheckRepository(storIOProvider.get());
  }

  public static OrderModule_ProvideStoreCheckRepositoryFactory create(
      Provider<StorIOSQLite> storIOProvider) {
    return new OrderModule_ProvideStoreCheckRepositoryFactory(storIOProvider);
  }

  public static StoreCheckDataStore provideStoreCheckRepository(StorIOSQLite storIO) {
    // Delegates to provideStoreCheckDataStore. checkNotNull rejects a null result with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(OrderModule.provideStoreCheckDataStore(storIO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
