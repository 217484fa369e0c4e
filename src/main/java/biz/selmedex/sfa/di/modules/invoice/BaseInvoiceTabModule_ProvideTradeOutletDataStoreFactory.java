/*
 * Creates a TradeOutletDataStore from BaseInvoiceTabModule and a StorIOSQLite provider. get()
 * fetches the database, then delegates to the static provideTradeOutletDataStore, which calls the
 * module method and rejects null. create(...) and the public constructor yield the same factory.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory
    implements Factory<TradeOutletDataStore> {
  public final BaseInvoiceTabModule module;

  /**
   * Held rather than a resolved StorIOSQLite, so the lookup is deferred until each get() call.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public TradeOutletDataStore get() {
    // Each call resolves the database afresh through the provider and asks the module for a new
    // result; this class keeps no instance between calls.
    return provideTradeOutletDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory(
        module, storIOSQLiteProvider);
  }

  public static TradeOutletDataStore provideTradeOutletDataStore(
      BaseInvoiceTabModule instance, StorIOSQLite storIOSQLite) {
    // Any null from provideTradeOutletDataStore becomes a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        instance.provideTradeOutletDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
