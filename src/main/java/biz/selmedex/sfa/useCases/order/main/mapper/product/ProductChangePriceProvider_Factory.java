/*
 * Supplies ProductChangePriceProvider objects bound to an OrderCache, which get() obtains from the
 * stored provider and passes to newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductChangePriceProvider_Factory implements Factory<ProductChangePriceProvider> {
  public final Provider<OrderCache> cacheProvider;

  public ProductChangePriceProvider_Factory(Provider<OrderCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProductChangePriceProvider get() {
    // The cache provider is asked again on each call, and a new object is constructed each time.
    return newInstance(cacheProvider.get());
  }

  public static ProductChangePriceProvider_Factory create(Provider<OrderCache> cacheProvider) {
    return new ProductChangePriceProvider_Factory(cacheProvider);
  }

  public static ProductChangePriceProvider newInstance(OrderCache cache) {
    return new ProductChangePriceProvider(cache);
  }
}
