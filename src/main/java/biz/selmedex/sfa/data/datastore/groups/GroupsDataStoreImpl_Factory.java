/*
 * Dagger factory that builds a GroupsDataStoreImpl from a StorIOSQLite provider. get asks the
 * provider for a StorIOSQLite on every call and passes it to newInstance, so each call yields a
 * new store. create only wraps a provider, and newInstance skips the provider entirely.
 */
package biz.selmedex.sfa.data.datastore.groups;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsDataStoreImpl_Factory implements Factory<GroupsDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public GroupsDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public GroupsDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static GroupsDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new GroupsDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static GroupsDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new GroupsDataStoreImpl(storIOSQLite);
  }
}
