/*
 * Builds the EntityPropertyDataStore for the product detail screen. get() first resolves a
 * StorIOSQLite from its provider, then passes it to the module, and the result is checked for null
 * before it is returned.
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideEntityPropertyDataStoreFactory implements Factory<EntityPropertyDataStore> {
  public final ProductDetailModule module;

  /**
   * Queried on every get(), so each store receives whatever StorIOSQLite this provider returns at
   * that moment.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ProductDetailModule_ProvideEntityPropertyDataStoreFactory(ProductDetailModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public EntityPropertyDataStore get() {
    return provideEntityPropertyDataStore(module, storIOSQLiteProvider.get());
  }

  public static ProductDetailModule_ProvideEntityPropertyDataStoreFactory create(
      ProductDetailModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ProductDetailModule_ProvideEntityPropertyDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * Static entry point that needs no factory instance and takes the database directly; it throws
   * NullPointerException if the module returns null.
   */
  public static EntityPropertyDataStore provideEntityPropertyDataStore(ProductDetailModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideEntityPropertyDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
