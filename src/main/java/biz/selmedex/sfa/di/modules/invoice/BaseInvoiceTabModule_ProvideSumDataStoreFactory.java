/*
 * Supplies a SumDataStore by passing a StorIOSQLite from the provider to
 * BaseInvoiceTabModule.provideSumDataStore. The static provideSumDataStore holds the null check,
 * so it can also be called directly with a module and database when no factory object is wanted.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.sum.SumDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseInvoiceTabModule_ProvideSumDataStoreFactory
    implements Factory<SumDataStore> {
  public final BaseInvoiceTabModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideSumDataStoreFactory(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public SumDataStore get() {
    // The provider runs before the module method on each call; if obtaining the database throws,
    // no SumDataStore is attempted.
    return provideSumDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideSumDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideSumDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static SumDataStore provideSumDataStore(
      BaseInvoiceTabModule instance, StorIOSQLite storIOSQLite) {
    // Rejects a null SumDataStore from the module with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideSumDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
