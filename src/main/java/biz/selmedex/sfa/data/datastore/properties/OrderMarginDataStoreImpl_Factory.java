/*
 * Dagger factory that builds an OrderMarginDataStoreImpl from a StorIOSQLite provider, either
 * through an instance created by create() or directly through newInstance().
 */
package biz.selmedex.sfa.data.datastore.properties;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMarginDataStoreImpl_Factory implements Factory<OrderMarginDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OrderMarginDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrderMarginDataStoreImpl get() {
    // Each call asks the provider for a StorIOSQLite again and returns a new data store; nothing
    // is cached.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static OrderMarginDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OrderMarginDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static OrderMarginDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new OrderMarginDataStoreImpl(storIOSQLite);
  }
}
