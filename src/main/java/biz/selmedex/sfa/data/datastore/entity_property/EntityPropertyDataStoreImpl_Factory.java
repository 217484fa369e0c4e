/*
 * Supplies EntityPropertyDataStoreImpl objects for dependency injection. get asks the held
 * provider for a StorIOSQLite each time and builds a new store around it through newInstance, so
 * nothing is cached here.
 */
package biz.selmedex.sfa.data.datastore.entity_property;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityPropertyDataStoreImpl_Factory implements Factory<EntityPropertyDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public EntityPropertyDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public EntityPropertyDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static EntityPropertyDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new EntityPropertyDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  /**
   * Lets callers build a store from an existing StorIOSQLite without going through any provider.
   */
  public static EntityPropertyDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new EntityPropertyDataStoreImpl(storIOSQLite);
  }
}
