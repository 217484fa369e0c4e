/*
 * Dagger factory for ProductDao. create() stores a StorIOSQLite provider, and get() builds a new
 * ProductDao from the provider's current value every time. newInstance builds one directly.
 */
package biz.selmedex.sfa.data.database.dao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDao_Factory implements Factory<ProductDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ProductDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductDao get() {
    // The dao is not cached, so each call returns a new ProductDao.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ProductDao_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ProductDao_Factory(storIOSQLiteProvider);
  }

  public static ProductDao newInstance(StorIOSQLite storIOSQLite) {
    return new ProductDao(storIOSQLite);
  }
}
