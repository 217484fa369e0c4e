/*
 * Dagger factory for WarehouseDataStoreImpl. create wraps a StorIOSQLite provider. Each get call
 * pulls a database from the provider and passes it to newInstance, which calls the injected
 * constructor, so every call yields a new store.
 */
package biz.selmedex.sfa.data.datastore.warehouse;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseDataStoreImpl_Factory implements Factory<WarehouseDataStoreImpl> {
  public final Provider<StorIOSQLite> liteProvider;

  public WarehouseDataStoreImpl_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public WarehouseDataStoreImpl get() {
    return newInstance(liteProvider.get());
  }

  public static WarehouseDataStoreImpl_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new WarehouseDataStoreImpl_Factory(liteProvider);
  }

  public static WarehouseDataStoreImpl newInstance(StorIOSQLite lite) {
    return new WarehouseDataStoreImpl(lite);
  }
}
