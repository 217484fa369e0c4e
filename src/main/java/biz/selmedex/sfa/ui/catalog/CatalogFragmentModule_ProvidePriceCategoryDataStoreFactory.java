/*
 * Supplies a PriceCategoryDataStore for injection: get() resolves a StorIOSQLite from the stored
 * provider and passes it, with the module, to the static method that calls the module's
 * providePriceCategoryDataStore.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogFragmentModule_ProvidePriceCategoryDataStoreFactory implements Factory<PriceCategoryDataStore> {
  public final CatalogFragmentModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CatalogFragmentModule_ProvidePriceCategoryDataStoreFactory(CatalogFragmentModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PriceCategoryDataStore get() {
    // The provider is queried on each call rather than once at construction, so the database is
    // looked up only when a store is requested.
    return providePriceCategoryDataStore(module, storIOSQLiteProvider.get());
  }

  public static CatalogFragmentModule_ProvidePriceCategoryDataStoreFactory create(
      CatalogFragmentModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CatalogFragmentModule_ProvidePriceCategoryDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static PriceCategoryDataStore providePriceCategoryDataStore(
      CatalogFragmentModule instance, StorIOSQLite storIOSQLite) {
    // A null from the module ends here in a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.providePriceCategoryDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
