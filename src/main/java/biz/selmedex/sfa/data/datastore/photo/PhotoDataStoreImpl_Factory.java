/*
 * Supplies PhotoDataStoreImpl instances for dependency injection. get() pulls a StorIOSQLite from
 * the stored provider each time and passes it to newInstance, so every call returns a new store.
 * create wraps a provider, and newInstance builds a store directly from a database instance.
 */
package biz.selmedex.sfa.data.datastore.photo;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDataStoreImpl_Factory implements Factory<PhotoDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PhotoDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PhotoDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PhotoDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PhotoDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static PhotoDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new PhotoDataStoreImpl(storIOSQLite);
  }
}
