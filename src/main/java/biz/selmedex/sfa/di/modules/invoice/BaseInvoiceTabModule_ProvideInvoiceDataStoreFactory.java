/*
 * Yields an InvoiceDataStore from the module's provideInvoiceDataStore, feeding it a StorIOSQLite
 * taken from the injected provider when get() is called. The returned store is checked for null.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory implements Factory<InvoiceDataStore> {
  public final BaseInvoiceTabModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public InvoiceDataStore get() {
    // Each call resolves the provider again and constructs a new store, since this class caches no
    // result.
    return provideInvoiceDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory create(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * Takes the handle directly, for callers that have already resolved StorIOSQLite; the same null
   * rule as get() applies.
   */
  public static InvoiceDataStore provideInvoiceDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideInvoiceDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
