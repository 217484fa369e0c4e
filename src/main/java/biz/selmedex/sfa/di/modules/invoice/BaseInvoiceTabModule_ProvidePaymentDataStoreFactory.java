/*
 * Delivers a PaymentDataStore by combining the captured module with a StorIOSQLite fetched from
 * its provider on each get(). Construction is delegated to providePaymentDataStore, and a null
 * result is refused.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvidePaymentDataStoreFactory implements Factory<PaymentDataStore> {
  public final BaseInvoiceTabModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvidePaymentDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PaymentDataStore get() {
    return providePaymentDataStore(module, storIOSQLiteProvider.get());
  }

  /**
   * The static factory and the constructor do the same thing; neither touches the module or the
   * provider, so no store exists until get() is called.
   */
  public static BaseInvoiceTabModule_ProvidePaymentDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvidePaymentDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static PaymentDataStore providePaymentDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    // The module wraps the handle in a new PaymentDataStoreImpl, so each call yields a distinct
    // store.
    return Preconditions.checkNotNull(instance.providePaymentDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
