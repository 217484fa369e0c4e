/*
 * Dagger factory for PackagingDataStoreImpl, whose constructor is marked @Inject and takes a
 * StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.packaging;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagingDataStoreImpl_Factory implements Factory<PackagingDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PackagingDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PackagingDataStoreImpl get() {
    // Gets a StorIOSQLite from the provider on every call and returns a new store, so nothing is
    // shared by this factory.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PackagingDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PackagingDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  /**
   * Builds the store straight from a StorIOSQLite, skipping the provider.
   */
  public static PackagingDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new PackagingDataStoreImpl(storIOSQLite);
  }
}
