/*
 * Dagger factory producing ProductSetDataStoreImpl. get() pulls a StorIOSQLite from the provider
 * and builds a new store on every call, while newInstance builds one from a given StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.product_set;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSetDataStoreImpl_Factory implements Factory<ProductSetDataStoreImpl> {
  /**
   * The provider is held publicly and is only asked for a StorIOSQLite when get() runs.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ProductSetDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductSetDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ProductSetDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ProductSetDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static ProductSetDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new ProductSetDataStoreImpl(storIOSQLite);
  }
}
