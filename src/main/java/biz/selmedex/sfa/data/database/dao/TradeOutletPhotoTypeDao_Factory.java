/*
 * Dagger factory for TradeOutletPhotoTypeDao. create() keeps a StorIOSQLite provider, and get()
 * pulls from it and builds a new dao every time. newInstance is the path for callers that already
 * hold the database.
 */
package biz.selmedex.sfa.data.database.dao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletPhotoTypeDao_Factory implements Factory<TradeOutletPhotoTypeDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public TradeOutletPhotoTypeDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TradeOutletPhotoTypeDao get() {
    // The dao is not cached, so each call returns a new TradeOutletPhotoTypeDao.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static TradeOutletPhotoTypeDao_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new TradeOutletPhotoTypeDao_Factory(storIOSQLiteProvider);
  }

  public static TradeOutletPhotoTypeDao newInstance(StorIOSQLite storIOSQLite) {
    return new TradeOutletPhotoTypeDao(storIOSQLite);
  }
}
