/*
 * Provides ProductsSearchDataSource for the catalog graph: get() obtains a StorIOSQLite, passes it
 * to CatalogModule.provideProductsSearchDataSource, and returns the data source only after
 * checking it is not null.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductsSearchDataSourceFactory implements Factory<ProductsSearchDataSource> {
  public final CatalogModule module;

  /**
   * The same StorIOSQLite binding that the other catalog stores read from, taken through its own
   * provider.
   */
  public final Provider<StorIOSQLite> liteProvider;

  public CatalogModule_ProvideProductsSearchDataSourceFactory(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    this.module = module;
    this.liteProvider = liteProvider;
  }

  @Override
  public ProductsSearchDataSource get() {
    // No result is remembered between calls; one call means one provider lookup and one module
    // call.
    return provideProductsSearchDataSource(module, liteProvider.get());
  }

  public static CatalogModule_ProvideProductsSearchDataSourceFactory create(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    return new CatalogModule_ProvideProductsSearchDataSourceFactory(module, liteProvider);
  }

  /**
   * A null from the module ends in a NullPointerException instead of being returned.
   */
  public static ProductsSearchDataSource provideProductsSearchDataSource(
      CatalogModule instance, StorIOSQLite liteProvider) {
    return Preconditions.checkNotNull(instance.provideProductsSearchDataSource(liteProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
