/*
 * Dagger Factory for ProductDataStoreImpl. get reads a StorIOSQLite from the provider on every
 * call and constructs a new store each time.
 */
package biz.selmedex.sfa.data.datastore.product;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataStoreImpl_Factory implements Factory<ProductDataStoreImpl> {
  /**
   * Read again on every get call.
   */
  public final Provider<StorIOSQLite> liteProvider;

  public ProductDataStoreImpl_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public ProductDataStoreImpl get() {
    return newInstance(liteProvider.get());
  }

  public static ProductDataStoreImpl_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new ProductDataStoreImpl_Factory(liteProvider);
  }

  public static ProductDataStoreImpl newInstance(StorIOSQLite lite) {
    return new ProductDataStoreImpl(lite);
  }
}
