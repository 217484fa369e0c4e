/*
 * Dagger factory that builds RelationshipsDao over a StorIOSQLite. It keeps the StorIOSQLite
 * provider given to create or the constructor. On each get, it fetches the storage from that
 * provider and constructs a new dao.
 */
package biz.selmedex.sfa.data.repository;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipsDao_Factory implements Factory<RelationshipsDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public RelationshipsDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public RelationshipsDao get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static RelationshipsDao_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new RelationshipsDao_Factory(storIOSQLiteProvider);
  }

  public static RelationshipsDao newInstance(StorIOSQLite storIOSQLite) {
    return new RelationshipsDao(storIOSQLite);
  }
}
