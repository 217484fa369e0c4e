/*
 * Gives Dagger a way to create PriceCalculator objects. Each one is built from whatever OrderCache
 * the stored provider returns at the moment get() is called.
 */
package biz.selmedex.sfa.useCases.order.main.business.price;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCalculator_Factory implements Factory<PriceCalculator> {
  public final Provider<OrderCache> cacheProvider;

  public PriceCalculator_Factory(Provider<OrderCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PriceCalculator get() {
    return newInstance(cacheProvider.get());
  }

  public static PriceCalculator_Factory create(Provider<OrderCache> cacheProvider) {
    return new PriceCalculator_Factory(cacheProvider);
  }

  /**
   * Used by get(), and by any caller that already has a cache in hand and needs no provider.
   */
  public static PriceCalculator newInstance(OrderCache cache) {
    return new PriceCalculator(cache);
  }
}
