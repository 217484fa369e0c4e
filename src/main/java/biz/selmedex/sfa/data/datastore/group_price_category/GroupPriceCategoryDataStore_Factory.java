/*
 * Dagger factory for GroupPriceCategoryDataStore: each get() takes a StorIOSQLite from the held
 * provider and builds a store through newInstance, which calls the constructor with it.
 */
package biz.selmedex.sfa.data.datastore.group_price_category;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPriceCategoryDataStore_Factory
    implements Factory<GroupPriceCategoryDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public GroupPriceCategoryDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public GroupPriceCategoryDataStore get() {
    // The provider is queried on every call, so each call builds a new store around whatever
    // StorIOSQLite the provider returns.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static GroupPriceCategoryDataStore_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new GroupPriceCategoryDataStore_Factory(storIOSQLiteProvider);
  }

  /**
   * Static creation path for callers that already hold a StorIOSQLite.
   */
  public static GroupPriceCategoryDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new GroupPriceCategoryDataStore(storIOSQLite);
  }
}
