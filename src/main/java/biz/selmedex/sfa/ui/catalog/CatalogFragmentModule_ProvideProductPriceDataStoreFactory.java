/*
 * Provides a ProductPriceDataStore on demand by fetching a StorIOSQLite from its provider and
 * handing it to the catalog module's provideProductPriceDataStore, which does the actual
 * construction. Both collaborators are fixed once at creation.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogFragmentModule_ProvideProductPriceDataStoreFactory implements Factory<ProductPriceDataStore> {
  public final CatalogFragmentModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CatalogFragmentModule_ProvideProductPriceDataStoreFactory(CatalogFragmentModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductPriceDataStore get() {
    // Each request performs a fresh provider lookup, so whether the same store comes back depends
    // only on the module method and the provider.
    return provideProductPriceDataStore(module, storIOSQLiteProvider.get());
  }

  public static CatalogFragmentModule_ProvideProductPriceDataStoreFactory create(
      CatalogFragmentModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CatalogFragmentModule_ProvideProductPriceDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static ProductPriceDataStore provideProductPriceDataStore(
      CatalogFragmentModule instance, StorIOSQLite storIOSQLite) {
    // Null is not allowed: the check throws a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideProductPriceDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
