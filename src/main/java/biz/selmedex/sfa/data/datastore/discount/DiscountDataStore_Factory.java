/*
 * Builds DiscountDataStore objects for dependency injection. get pulls a StorIOSQLite from the
 * held provider and passes it to newInstance, so every call returns a fresh store rather than a
 * shared one.
 */
package biz.selmedex.sfa.data.datastore.discount;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDataStore_Factory implements Factory<DiscountDataStore> {
  /**
   * Asked again on each get; the factory keeps no store instance of its own.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DiscountDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public DiscountDataStore get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static DiscountDataStore_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DiscountDataStore_Factory(storIOSQLiteProvider);
  }

  public static DiscountDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new DiscountDataStore(storIOSQLite);
  }
}
