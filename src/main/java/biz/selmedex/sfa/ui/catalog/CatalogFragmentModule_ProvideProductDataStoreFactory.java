/*
 * Builds a ProductDataStore from the catalog module: the constructor and create() only keep the
 * module and a StorIOSQLite provider, and each get() call combines them through
 * provideProductDataStore.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.data.datastore.product.ProductDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogFragmentModule_ProvideProductDataStoreFactory implements Factory<ProductDataStore> {
  public final CatalogFragmentModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CatalogFragmentModule_ProvideProductDataStoreFactory(CatalogFragmentModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductDataStore get() {
    // The static helper can also be called directly with an already resolved StorIOSQLite; get()
    // is just its provider-backed path.
    return provideProductDataStore(module, storIOSQLiteProvider.get());
  }

  public static CatalogFragmentModule_ProvideProductDataStoreFactory create(
      CatalogFragmentModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CatalogFragmentModule_ProvideProductDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static ProductDataStore provideProductDataStore(CatalogFragmentModule instance,
      StorIOSQLite storIOSQLite) {
    // Dagger's checkNotNull rejects a null result with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideProductDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
