/*
 * Builds PriceCategoryDataStore instances for Dagger: get() takes a StorIOSQLite from
 * liteProvider, passes it to CatalogModule.providePriceCategoryDataStore, and checks the store
 * that comes back for null.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvidePriceCategoryDataStoreFactory implements Factory<PriceCategoryDataStore> {
  public final CatalogModule module;

  /**
   * Asked once per get() call; the database handle is not kept in this factory.
   */
  public final Provider<StorIOSQLite> liteProvider;

  public CatalogModule_ProvidePriceCategoryDataStoreFactory(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    this.module = module;
    this.liteProvider = liteProvider;
  }

  @Override
  public PriceCategoryDataStore get() {
    // This factory keeps no result, so each call builds a new store; single-instance behaviour
    // under @FragmentScope has to come from whatever holds the factory.
    return providePriceCategoryDataStore(module, liteProvider.get());
  }

  public static CatalogModule_ProvidePriceCategoryDataStoreFactory create(
      CatalogModule module, Provider<StorIOSQLite> liteProvider) {
    return new CatalogModule_ProvidePriceCategoryDataStoreFactory(module, liteProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null.
   */
  public static PriceCategoryDataStore providePriceCategoryDataStore(
      CatalogModule instance, StorIOSQLite liteProvider) {
    return Preconditions.checkNotNull(instance.providePriceCategoryDataStore(liteProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
