/*
 * Supplies ViewCountProvider objects built from an OrderCache and a DefaultPackagingProvider, each
 * taken from a stored provider when get() runs and passed to newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewCountProvider_Factory implements Factory<ViewCountProvider> {
  public final Provider<OrderCache> cacheProvider;

  /**
   * Same pair of dependencies as ProductPackagingProvider's factory; both objects also receive an
   * OrderCache indirectly through DefaultPackagingProvider.
   */
  public final Provider<DefaultPackagingProvider> defaultPackagingProvider;

  public ViewCountProvider_Factory(Provider<OrderCache> cacheProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    this.cacheProvider = cacheProvider;
    this.defaultPackagingProvider = defaultPackagingProvider;
  }

  @Override
  public ViewCountProvider get() {
    // Both providers are asked again on each call, cache first, and a new ViewCountProvider is
    // constructed.
    return newInstance(cacheProvider.get(), defaultPackagingProvider.get());
  }

  public static ViewCountProvider_Factory create(Provider<OrderCache> cacheProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    return new ViewCountProvider_Factory(cacheProvider, defaultPackagingProvider);
  }

  public static ViewCountProvider newInstance(OrderCache cache,
      DefaultPackagingProvider defaultPackagingProvider) {
    return new ViewCountProvider(cache, defaultPackagingProvider);
  }
}
