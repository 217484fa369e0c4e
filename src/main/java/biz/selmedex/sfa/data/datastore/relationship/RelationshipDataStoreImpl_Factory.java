/*
 * Dagger factory that builds RelationshipDataStoreImpl from a StorIOSQLite supplied by a provider.
 */
package biz.selmedex.sfa.data.datastore.relationship;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipDataStoreImpl_Factory implements Factory<RelationshipDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public RelationshipDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  public static RelationshipDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new RelationshipDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static RelationshipDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new RelationshipDataStoreImpl(storIOSQLite);
  }

  @Override
  public RelationshipDataStoreImpl get() {
    // Asks the provider for a StorIOSQLite on every call and constructs a new store each time; any
    // reuse of one instance depends on the provider or component scope.
    return newInstance(storIOSQLiteProvider.get());
  }
}
