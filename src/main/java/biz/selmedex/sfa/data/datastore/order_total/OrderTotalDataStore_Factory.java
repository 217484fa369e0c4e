/*
 * Dagger factory that builds an OrderTotalDataStore from a provider of StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.order_total;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTotalDataStore_Factory implements Factory<OrderTotalDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OrderTotalDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrderTotalDataStore get() {
    // Each call gets a StorIOSQLite from the provider and returns a new store. This factory caches
    // nothing.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static OrderTotalDataStore_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OrderTotalDataStore_Factory(storIOSQLiteProvider);
  }

  /**
   * Static path that builds the store from an existing StorIOSQLite, without the provider.
   */
  public static OrderTotalDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new OrderTotalDataStore(storIOSQLite);
  }
}
