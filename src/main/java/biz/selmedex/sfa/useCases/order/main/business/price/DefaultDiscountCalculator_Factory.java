/*
 * Lets Dagger obtain DefaultDiscountCalculator objects. The single OrderCache provider is kept and
 * queried on each get(), and the cache it returns is the only constructor argument.
 */
package biz.selmedex.sfa.useCases.order.main.business.price;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDiscountCalculator_Factory implements Factory<DefaultDiscountCalculator> {
  public final Provider<OrderCache> cacheProvider;

  public DefaultDiscountCalculator_Factory(Provider<OrderCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultDiscountCalculator get() {
    return newInstance(cacheProvider.get());
  }

  public static DefaultDiscountCalculator_Factory create(Provider<OrderCache> cacheProvider) {
    return new DefaultDiscountCalculator_Factory(cacheProvider);
  }

  /**
   * Direct construction path for callers that already hold an OrderCache; get() delegates here
   * after resolving the provider.
   */
  public static DefaultDiscountCalculator newInstance(OrderCache cache) {
    return new DefaultDiscountCalculator(cache);
  }
}
