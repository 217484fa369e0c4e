/*
 * Supplies ProductPackagingProvider objects that combine an OrderCache with a
 * DefaultPackagingProvider. get() takes one of each from the stored providers and passes them to
 * newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPackagingProvider_Factory implements Factory<ProductPackagingProvider> {
  public final Provider<OrderCache> cacheProvider;

  /**
   * DefaultPackagingProvider itself needs an OrderCache, per its factory, so whether both objects
   * share one cache depends on how the providers are bound.
   */
  public final Provider<DefaultPackagingProvider> defaultPackagingProvider;

  public ProductPackagingProvider_Factory(Provider<OrderCache> cacheProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    this.cacheProvider = cacheProvider;
    this.defaultPackagingProvider = defaultPackagingProvider;
  }

  @Override
  public ProductPackagingProvider get() {
    // Queries the cache first, then the default packaging provider, and builds a new object on
    // each call.
    return newInstance(cacheProvider.get(), defaultPackagingProvider.get());
  }

  public static ProductPackagingProvider_Factory create(Provider<OrderCache> cacheProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    return new ProductPackagingProvider_Factory(cacheProvider, defaultPackagingProvider);
  }

  public static ProductPackagingProvider newInstance(OrderCache cache,
      DefaultPackagingProvider defaultPackagingProvider) {
    return new ProductPackagingProvider(cache, defaultPackagingProvider);
  }
}
