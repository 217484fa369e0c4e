/*
 * Dagger factory that builds a PromotionPositionDataStore from a StorIOSQLite provider, either
 * through an instance created by create() or directly through newInstance().
 */
package biz.selmedex.sfa.data.datastore.promotionPosition;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionPositionDataStore_Factory implements Factory<PromotionPositionDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PromotionPositionDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PromotionPositionDataStore get() {
    // Each call asks the provider for a StorIOSQLite again and returns a new data store; nothing
    // is cached here.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PromotionPositionDataStore_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PromotionPositionDataStore_Factory(storIOSQLiteProvider);
  }

  public static PromotionPositionDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new PromotionPositionDataStore(storIOSQLite);
  }
}
