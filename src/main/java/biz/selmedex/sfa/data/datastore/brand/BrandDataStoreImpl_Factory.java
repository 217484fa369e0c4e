/*
 * Dagger factory that builds a BrandDataStoreImpl from the StorIOSQLite its provider supplies. get
 * asks the provider on each call and creates a new store each time. create and newInstance are the
 * static entry points for wiring code.
 */
package biz.selmedex.sfa.data.datastore.brand;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandDataStoreImpl_Factory implements Factory<BrandDataStoreImpl> {
  public final Provider<StorIOSQLite> liteProvider;

  public BrandDataStoreImpl_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public BrandDataStoreImpl get() {
    return newInstance(liteProvider.get());
  }

  public static BrandDataStoreImpl_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new BrandDataStoreImpl_Factory(liteProvider);
  }

  public static BrandDataStoreImpl newInstance(StorIOSQLite lite) {
    return new BrandDataStoreImpl(lite);
  }
}
