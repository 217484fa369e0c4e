/*
 * Dagger factory for ProductSetPositionDataStoreImpl. create wraps a StorIOSQLite provider, get()
 * asks that provider on each call and returns a new store, and newInstance builds one directly
 * from a StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.product_set_position;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSetPositionDataStoreImpl_Factory implements Factory<ProductSetPositionDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ProductSetPositionDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductSetPositionDataStoreImpl get() {
    // No scoping here, so two get() calls give two separate store objects.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ProductSetPositionDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ProductSetPositionDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static ProductSetPositionDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new ProductSetPositionDataStoreImpl(storIOSQLite);
  }
}
