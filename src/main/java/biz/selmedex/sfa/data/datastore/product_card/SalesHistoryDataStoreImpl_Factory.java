/*
 * Dagger factory that builds a SalesHistoryDataStoreImpl from a provided StorIOSQLite. get() asks
 * the provider for an instance on each call and constructs a new store, so no store is cached
 * here.
 */
package biz.selmedex.sfa.data.datastore.product_card;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesHistoryDataStoreImpl_Factory implements Factory<SalesHistoryDataStoreImpl> {
  public final Provider<StorIOSQLite> liteProvider;

  public SalesHistoryDataStoreImpl_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public SalesHistoryDataStoreImpl get() {
    return newInstance(liteProvider.get());
  }

  public static SalesHistoryDataStoreImpl_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new SalesHistoryDataStoreImpl_Factory(liteProvider);
  }

  /**
   * Builds the store directly from a ready StorIOSQLite, without a provider.
   */
  public static SalesHistoryDataStoreImpl newInstance(StorIOSQLite liteProvider) {
    return new SalesHistoryDataStoreImpl(liteProvider);
  }
}
