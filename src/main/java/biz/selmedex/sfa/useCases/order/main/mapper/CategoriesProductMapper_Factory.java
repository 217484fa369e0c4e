/*
 * Supplies CategoriesProductMapper instances for Dagger. get() pulls an OrderCache from the stored
 * provider and hands it to newInstance, which calls the mapper's constructor.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesProductMapper_Factory implements Factory<CategoriesProductMapper> {
  public final Provider<OrderCache> cacheProvider;

  public CategoriesProductMapper_Factory(Provider<OrderCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CategoriesProductMapper get() {
    // Each call builds a new mapper, using the cache the provider returns at call time.
    return newInstance(cacheProvider.get());
  }

  public static CategoriesProductMapper_Factory create(Provider<OrderCache> cacheProvider) {
    return new CategoriesProductMapper_Factory(cacheProvider);
  }

  public static CategoriesProductMapper newInstance(OrderCache cache) {
    return new CategoriesProductMapper(cache);
  }
}
