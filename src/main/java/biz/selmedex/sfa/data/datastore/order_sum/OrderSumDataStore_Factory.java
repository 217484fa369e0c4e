/*
 * Dagger factory that builds an OrderSumDataStore from a provider of StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.order_sum;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSumDataStore_Factory implements Factory<OrderSumDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OrderSumDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrderSumDataStore get() {
    // Gets a StorIOSQLite from the provider on each call and builds a new store each time, so this
    // factory keeps no instance between calls.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static OrderSumDataStore_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OrderSumDataStore_Factory(storIOSQLiteProvider);
  }

  /**
   * Builds the store directly from a StorIOSQLite the caller already has, without going through
   * the provider.
   */
  public static OrderSumDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new OrderSumDataStore(storIOSQLite);
  }
}
