/*
 * Dagger factory that builds ProductPropertiesUseCaseImpl from a provider of
 * EntityPropertyDataStore.
 */
package biz.selmedex.sfa.useCases.catalog.product_properties;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPropertiesUseCaseImpl_Factory implements Factory<ProductPropertiesUseCaseImpl> {
  public final Provider<EntityPropertyDataStore> dataStoreProvider;

  public ProductPropertiesUseCaseImpl_Factory(Provider<EntityPropertyDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProductPropertiesUseCaseImpl get() {
    // The provider is asked again on every get(), so each call constructs a new use case around
    // whatever store the provider returns at that moment.
    return newInstance(dataStoreProvider.get());
  }

  public static ProductPropertiesUseCaseImpl_Factory create(
      Provider<EntityPropertyDataStore> dataStoreProvider) {
    return new ProductPropertiesUseCaseImpl_Factory(dataStoreProvider);
  }

  public static ProductPropertiesUseCaseImpl newInstance(EntityPropertyDataStore dataStore) {
    return new ProductPropertiesUseCaseImpl(dataStore);
  }
}
