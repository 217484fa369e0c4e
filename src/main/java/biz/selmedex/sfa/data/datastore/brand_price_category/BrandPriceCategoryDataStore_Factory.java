/*
 * Dagger factory that builds a BrandPriceCategoryDataStore from the StorIOSQLite its provider
 * supplies. get asks the provider on each call and creates a new store each time. create wraps a
 * provider, and newInstance builds a store directly from a given StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.brand_price_category;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPriceCategoryDataStore_Factory implements Factory<BrandPriceCategoryDataStore> {
  public final Provider<StorIOSQLite> liteProvider;

  public BrandPriceCategoryDataStore_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public BrandPriceCategoryDataStore get() {
    return newInstance(liteProvider.get());
  }

  public static BrandPriceCategoryDataStore_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new BrandPriceCategoryDataStore_Factory(liteProvider);
  }

  public static BrandPriceCategoryDataStore newInstance(StorIOSQLite lite) {
    return new BrandPriceCategoryDataStore(lite);
  }
}
