/*
 * Creates a StockDataStore through the catalog module each time get() is called, feeding the
 * module the StorIOSQLite taken from the stored provider.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.data.datastore.stock.StockDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogFragmentModule_ProvideStockDataStoreFactory implements Factory<StockDataStore> {
  public final CatalogFragmentModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CatalogFragmentModule_ProvideStockDataStoreFactory(CatalogFragmentModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public StockDataStore get() {
    // The StorIOSQLite lookup happens per call; the factory itself keeps only the provider and the
    // module.
    return provideStockDataStore(module, storIOSQLiteProvider.get());
  }

  public static CatalogFragmentModule_ProvideStockDataStoreFactory create(
      CatalogFragmentModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    // Equivalent to calling the public constructor with the same two arguments.
    return new CatalogFragmentModule_ProvideStockDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static StockDataStore provideStockDataStore(CatalogFragmentModule instance,
      StorIOSQLite storIOSQLite) {
    // A null StockDataStore from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideStockDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
