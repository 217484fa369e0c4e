/*
 * Builds a DocumentDataStore for the invoice tab. get() asks the StorIOSQLite provider for a
 * handle and passes it, with the captured module, to the static provideDocumentDataStore, which
 * calls the module method and rejects null.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideDocumentDataStoreFactory implements Factory<DocumentDataStore> {
  public final BaseInvoiceTabModule module;

  /**
   * Held as a Provider rather than an instance, so the handle is resolved only when get() runs,
   * not when the factory is created.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideDocumentDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public DocumentDataStore get() {
    return provideDocumentDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideDocumentDataStoreFactory create(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideDocumentDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * The NullPointerException message notes that the module method is not declared nullable.
   */
  public static DocumentDataStore provideDocumentDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideDocumentDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
