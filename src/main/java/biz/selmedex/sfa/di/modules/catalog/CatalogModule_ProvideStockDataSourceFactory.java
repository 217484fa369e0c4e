/*
 * Hands out StockDataStore instances: get() asks liteProvider for the StorIOSQLite, calls
 * CatalogModule.provideStockDataSource with it, and throws a NullPointerException instead of
 * returning a null store.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.stock.StockDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideStockDataSourceFactory
        implements Factory<StockDataStore> {
  public final CatalogModule module;

  /**
   * Read on every get(), not once at construction, so the handle is resolved only when a store is
   * needed.
   */
  public final Provider<StorIOSQLite> liteProvider;

  public CatalogModule_ProvideStockDataSourceFactory(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    this.module = module;
    this.liteProvider = liteProvider;
  }

  @Override
  public StockDataStore get() {
    // Builds a fresh StockDataStoreImpl on each call; any reuse comes from outside this class.
    return provideStockDataSource(module, liteProvider.get());
  }

  public static CatalogModule_ProvideStockDataSourceFactory create(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    return new CatalogModule_ProvideStockDataSourceFactory(module, liteProvider);
  }

  /**
   * Shared by get() and by callers that already hold the module and handle.
   */
  public static StockDataStore provideStockDataSource(
      CatalogModule instance, StorIOSQLite liteProvider) {
    return Preconditions.checkNotNull(instance.provideStockDataSource(liteProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
