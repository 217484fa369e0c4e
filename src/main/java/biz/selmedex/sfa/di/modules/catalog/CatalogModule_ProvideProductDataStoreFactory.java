/*
 * Creates ProductDataStore objects on request: get() fetches the StorIOSQLite handle from its
 * provider and hands it to CatalogModule.provideProductDataStore, then rejects a null store before
 * returning it.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.product.ProductDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductDataStoreFactory implements Factory<ProductDataStore> {
  public final CatalogModule module;

  /**
   * Source of the database handle; its get() is called again on every get() of this factory.
   */
  public final Provider<StorIOSQLite> liteProvider;

  public CatalogModule_ProvideProductDataStoreFactory(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    this.module = module;
    this.liteProvider = liteProvider;
  }

  @Override
  public ProductDataStore get() {
    // The factory caches nothing, so two calls return two separate ProductDataStoreImpl objects
    // unless Dagger wraps this factory for scoping.
    return provideProductDataStore(module, liteProvider.get());
  }

  public static CatalogModule_ProvideProductDataStoreFactory create(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    return new CatalogModule_ProvideProductDataStoreFactory(module, liteProvider);
  }

  /**
   * Static entry for the same null-checked construction without creating a factory.
   */
  public static ProductDataStore provideProductDataStore(
      CatalogModule instance, StorIOSQLite liteProvider) {
    return Preconditions.checkNotNull(instance.provideProductDataStore(liteProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
