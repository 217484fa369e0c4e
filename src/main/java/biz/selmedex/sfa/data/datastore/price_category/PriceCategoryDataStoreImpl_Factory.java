/*
 * Supplies PriceCategoryDataStoreImpl instances for dependency injection. get() asks the stored
 * provider for a StorIOSQLite on every call and hands it to newInstance, so each call yields a new
 * store. create wraps a provider in a factory, and newInstance builds a store directly from a
 * given database instance.
 */
package biz.selmedex.sfa.data.datastore.price_category;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCategoryDataStoreImpl_Factory
    implements Factory<PriceCategoryDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PriceCategoryDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PriceCategoryDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PriceCategoryDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PriceCategoryDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static PriceCategoryDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new PriceCategoryDataStoreImpl(storIOSQLite);
  }
}
