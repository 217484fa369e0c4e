/*
 * Produces a CustomersDataStore: it pulls a StorIOSQLite from its provider, passes it to the
 * module's provideCustomersDataStore, and checks the result for null before returning it.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideCustomersDataStoreFactory implements Factory<CustomersDataStore> {
  public final BaseInvoiceTabModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideCustomersDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CustomersDataStore get() {
    // This factory keeps no instance, so each get() fetches a handle and builds a new data store.
    return provideCustomersDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideCustomersDataStoreFactory create(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideCustomersDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * This static entry point lets a caller that already holds a StorIOSQLite build the store
   * without a factory instance. A null result raises NullPointerException.
   */
  public static CustomersDataStore provideCustomersDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideCustomersDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
