/*
 * Supplies ProductInfoProvider objects built from an EntityPropertyDataStoreImpl, an OrderCache
 * and the Android Application. Each has a stored provider. get() pulls one value from all three
 * and hands them to newInstance, which calls the three-argument constructor.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductInfoProvider_Factory implements Factory<ProductInfoProvider> {
  /**
   * Typed to the concrete EntityPropertyDataStoreImpl class, so whatever supplies it must yield
   * that class or a subclass.
   */
  public final Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider;

  public final Provider<OrderCache> cacheProvider;

  public final Provider<Application> applicationProvider;

  public ProductInfoProvider_Factory(
      Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider,
      Provider<OrderCache> cacheProvider, Provider<Application> applicationProvider) {
    this.entityPropertyDataStoreProvider = entityPropertyDataStoreProvider;
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductInfoProvider get() {
    // Lookups run in the order data store, cache, Application on every call, and each call
    // constructs a new ProductInfoProvider.
    return newInstance(entityPropertyDataStoreProvider.get(), cacheProvider.get(), applicationProvider.get());
  }

  public static ProductInfoProvider_Factory create(
      Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider,
      Provider<OrderCache> cacheProvider, Provider<Application> applicationProvider) {
    return new ProductInfoProvider_Factory(entityPropertyDataStoreProvider, cacheProvider, applicationProvider);
  }

  public static ProductInfoProvider newInstance(EntityPropertyDataStoreImpl entityPropertyDataStore,
      OrderCache cache, Application application) {
    return new ProductInfoProvider(entityPropertyDataStore, cache, application);
  }
}
