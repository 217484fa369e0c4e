/*
 * Dagger factory that builds ProductPriceDataStoreImpl from a StorIOSQLite provider.
 */
package biz.selmedex.sfa.data.datastore.product_price;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPriceDataStoreImpl_Factory implements Factory<ProductPriceDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ProductPriceDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductPriceDataStoreImpl get() {
    // Asks the provider again on each call and returns a new store every time; this factory adds
    // no caching.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ProductPriceDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ProductPriceDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  /**
   * Lets callers construct the store directly with an already resolved StorIOSQLite.
   */
  public static ProductPriceDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new ProductPriceDataStoreImpl(storIOSQLite);
  }
}
