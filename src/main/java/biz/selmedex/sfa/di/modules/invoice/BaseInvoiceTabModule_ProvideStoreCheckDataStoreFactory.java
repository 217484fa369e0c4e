/*
 * Builds a StoreCheckDataStore from BaseInvoiceTabModule. Each get() first pulls a StorIOSQLite
 * from the injected provider, then passes it with the module to the static helper, which calls
 * provideStoreCheckDataStore and checks the result for null. The factory caches nothing itself, so
 * any sharing of the database or the store comes from how the providers and module are scoped.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory
    implements Factory<StoreCheckDataStore> {
  public final BaseInvoiceTabModule module;

  /**
   * Queried anew on every get(), not at construction, so the database handle is only resolved when
   * a store is requested.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public StoreCheckDataStore get() {
    return provideStoreCheckDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory(
        module, storIOSQLiteProvider);
  }

  public static StoreCheckDataStore provideStoreCheckDataStore(
      BaseInvoiceTabModule instance, StorIOSQLite storIOSQLite) {
    // A null from the module turns into a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideStoreCheckDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
