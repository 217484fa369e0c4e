/*
 * Provides the ProductPropertiesUseCase for the product detail screen. get() resolves the entity
 * property store first, then asks the module to wrap that store in a ProductPropertiesUseCaseImpl,
 * and a null result is rejected.
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.useCases.catalog.product_properties.ProductPropertiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideProductPropertiesUseCaseFactory implements Factory<ProductPropertiesUseCase> {
  public final ProductDetailModule module;

  /**
   * Read once per get(); the use case is built around whichever store instance this provider
   * returns.
   */
  public final Provider<EntityPropertyDataStore> entityPropertyDataStoreProvider;

  public ProductDetailModule_ProvideProductPropertiesUseCaseFactory(ProductDetailModule module,
      Provider<EntityPropertyDataStore> entityPropertyDataStoreProvider) {
    this.module = module;
    this.entityPropertyDataStoreProvider = entityPropertyDataStoreProvider;
  }

  @Override
  public ProductPropertiesUseCase get() {
    return provideProductPropertiesUseCase(module, entityPropertyDataStoreProvider.get());
  }

  public static ProductDetailModule_ProvideProductPropertiesUseCaseFactory create(
      ProductDetailModule module,
      Provider<EntityPropertyDataStore> entityPropertyDataStoreProvider) {
    return new ProductDetailModule_ProvideProductPropertiesUseCaseFactory(module, entityPropertyDataStoreProvider);
  }

  /**
   * Static form that takes the store directly and needs no provider.
   */
  public static ProductPropertiesUseCase provideProductPropertiesUseCase(
      ProductDetailModule instance, EntityPropertyDataStore entityPropertyDataStore) {
    // A null use case from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProductPropertiesUseCase(entityPropertyDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
