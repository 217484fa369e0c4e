/*
 * Dagger factory for CheckinTypeDataStore. create wraps a StorIOSQLite provider in a factory. Each
 * get call asks that provider for a database and passes it to newInstance, which constructs a new
 * store, so no instance is cached here.
 */
package biz.selmedex.sfa.data.datastore.user_activity_model;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinTypeDataStore_Factory implements Factory<CheckinTypeDataStore> {
  public final Provider<StorIOSQLite> liteProvider;

  public CheckinTypeDataStore_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public CheckinTypeDataStore get() {
    return newInstance(liteProvider.get());
  }

  public static CheckinTypeDataStore_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new CheckinTypeDataStore_Factory(liteProvider);
  }

  public static CheckinTypeDataStore newInstance(StorIOSQLite lite) {
    return new CheckinTypeDataStore(lite);
  }
}
