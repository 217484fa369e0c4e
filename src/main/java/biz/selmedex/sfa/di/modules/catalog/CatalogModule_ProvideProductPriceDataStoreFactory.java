/*
 * Connects CatalogModule.provideProductPriceDataStore to Dagger: each get() draws a StorIOSQLite
 * from liteProvider, builds the product price store through the module, and fails with a
 * NullPointerException if the module gives back null.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductPriceDataStoreFactory implements Factory<ProductPriceDataStore> {
  public final CatalogModule module;

  /**
   * Only the provider is held here, so the handle is resolved lazily, at the moment a store is
   * requested.
   */
  public final Provider<StorIOSQLite> liteProvider;

  public CatalogModule_ProvideProductPriceDataStoreFactory(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    this.module = module;
    this.liteProvider = liteProvider;
  }

  @Override
  public ProductPriceDataStore get() {
    // Each call makes a new store from the module; nothing here keeps it for later calls.
    return provideProductPriceDataStore(module, liteProvider.get());
  }

  public static CatalogModule_ProvideProductPriceDataStoreFactory create(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    return new CatalogModule_ProvideProductPriceDataStoreFactory(module, liteProvider);
  }

  /**
   * Does the construction and null check for both get() and any caller that already has the module
   * and handle.
   */
  public static ProductPriceDataStore provideProductPriceDataStore(
      CatalogModule instance, StorIOSQLite liteProvider) {
    return Preconditions.checkNotNull(instance.provideProductPriceDataStore(liteProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
