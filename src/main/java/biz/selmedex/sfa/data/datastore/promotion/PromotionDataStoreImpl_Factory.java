/*
 * Dagger factory for the promotion data store. get() pulls a StorIOSQLite from the provider and
 * builds a new PromotionDataStoreImpl on every call. create wraps a provider, and newInstance
 * builds from an instance the caller supplies.
 */
package biz.selmedex.sfa.data.datastore.promotion;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionDataStoreImpl_Factory implements Factory<PromotionDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PromotionDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PromotionDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PromotionDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PromotionDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static PromotionDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new PromotionDataStoreImpl(storIOSQLite);
  }
}
