/*
 * Supplies DefaultPackagingProvider objects bound to an OrderCache. get() takes the cache from the
 * stored provider and passes it to newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPackagingProvider_Factory implements Factory<DefaultPackagingProvider> {
  public final Provider<OrderCache> cacheProvider;

  public DefaultPackagingProvider_Factory(Provider<OrderCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultPackagingProvider get() {
    // A new DefaultPackagingProvider is constructed on each call, even if the cache provider
    // returns the same cache.
    return newInstance(cacheProvider.get());
  }

  public static DefaultPackagingProvider_Factory create(Provider<OrderCache> cacheProvider) {
    return new DefaultPackagingProvider_Factory(cacheProvider);
  }

  public static DefaultPackagingProvider newInstance(OrderCache cache) {
    return new DefaultPackagingProvider(cache);
  }
}
