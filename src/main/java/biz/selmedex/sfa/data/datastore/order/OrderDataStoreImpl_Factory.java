/*
 * Builds OrderDataStoreImpl instances for Dagger from a Provider of StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.order;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDataStoreImpl_Factory implements Factory<OrderDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OrderDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrderDataStoreImpl get() {
    // Each call asks the provider again and creates a new store, so whether stores share one
    // database handle depends on that provider.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static OrderDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OrderDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static OrderDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new OrderDataStoreImpl(storIOSQLite);
  }
}
