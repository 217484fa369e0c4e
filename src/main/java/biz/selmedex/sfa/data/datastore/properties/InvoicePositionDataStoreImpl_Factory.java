/*
 * Dagger factory that builds an InvoicePositionDataStoreImpl from a StorIOSQLite provider, either
 * through an instance created by create() or directly through the static newInstance().
 */
package biz.selmedex.sfa.data.datastore.properties;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePositionDataStoreImpl_Factory implements Factory<InvoicePositionDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public InvoicePositionDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public InvoicePositionDataStoreImpl get() {
    // Each call asks the provider for a StorIOSQLite again and returns a new data store; nothing
    // is cached here.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static InvoicePositionDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new InvoicePositionDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static InvoicePositionDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new InvoicePositionDataStoreImpl(storIOSQLite);
  }
}
