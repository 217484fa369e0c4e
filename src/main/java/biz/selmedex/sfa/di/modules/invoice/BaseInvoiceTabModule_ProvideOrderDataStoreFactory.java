/*
 * Creates the OrderDataStore. On get(), the StorIOSQLite provider is asked for a handle, the
 * module wraps it in an OrderDataStoreImpl, and the result must pass a non-null check before it is
 * returned.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.order.OrderDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideOrderDataStoreFactory implements Factory<OrderDataStore> {
  public final BaseInvoiceTabModule module;

  /**
   * The provider is kept rather than a resolved handle, which defers fetching the database handle
   * until a store is actually requested.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideOrderDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrderDataStore get() {
    return provideOrderDataStore(module, storIOSQLiteProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideOrderDataStoreFactory create(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideOrderDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * A null from the module raises NullPointerException carrying the message below.
   */
  public static OrderDataStore provideOrderDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideOrderDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
