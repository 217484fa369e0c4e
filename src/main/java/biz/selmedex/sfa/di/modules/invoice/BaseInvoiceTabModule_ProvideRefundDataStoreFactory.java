/*
 * Provides a RefundDataStore. Each get() resolves a StorIOSQLite and hands it, with the stored
 * module, to provideRefundDataStore. The module's result is returned only if it is non-null;
 * otherwise NullPointerException is thrown.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideRefundDataStoreFactory implements Factory<RefundDataStore> {
  public final BaseInvoiceTabModule module;

  /**
   * Resolved lazily inside get(), so the database handle need not be ready when the factory is
   * wired.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideRefundDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public RefundDataStore get() {
    return provideRefundDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideRefundDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideRefundDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * The module method always builds a new RefundDataStoreImpl, so repeated calls return different
   * objects.
   */
  public static RefundDataStore provideRefundDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideRefundDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
