/*
 * Yields the ProductsSearchDataSource used by the catalog: get() reads a StorIOSQLite from the
 * held provider and routes it through the static method to the module's
 * provideProductsSearchDataSource.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogFragmentModule_ProvideProductsSearchDataSourceFactory implements Factory<ProductsSearchDataSource> {
  public final CatalogFragmentModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CatalogFragmentModule_ProvideProductsSearchDataSourceFactory(
      CatalogFragmentModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ProductsSearchDataSource get() {
    // Resolving the database here, not in the constructor, keeps the lookup lazy until a data
    // source is actually asked for.
    return provideProductsSearchDataSource(module, storIOSQLiteProvider.get());
  }

  public static CatalogFragmentModule_ProvideProductsSearchDataSourceFactory create(
      CatalogFragmentModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CatalogFragmentModule_ProvideProductsSearchDataSourceFactory(module, storIOSQLiteProvider);
  }

  public static ProductsSearchDataSource provideProductsSearchDataSource(
      CatalogFragmentModule instance, StorIOSQLite storIOSQLite) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideProductsSearchDataSource(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
