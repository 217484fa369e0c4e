/*
 * Supplies PriceCategoryToDomainMapper objects wired to an OrderCache and a
 * PriceCategoryPriceGetter. The factory stores one provider for each. get() pulls a value from
 * both and passes them to newInstance, which calls the two-argument constructor.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCategoryToDomainMapper_Factory implements Factory<PriceCategoryToDomainMapper> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<PriceCategoryPriceGetter> getterProvider;

  public PriceCategoryToDomainMapper_Factory(Provider<OrderCache> cacheProvider,
      Provider<PriceCategoryPriceGetter> getterProvider) {
    this.cacheProvider = cacheProvider;
    this.getterProvider = getterProvider;
  }

  @Override
  public PriceCategoryToDomainMapper get() {
    // Providers are queried left to right on every call, cache before getter, so each new mapper
    // gets fresh lookups from both.
    return newInstance(cacheProvider.get(), getterProvider.get());
  }

  public static PriceCategoryToDomainMapper_Factory create(Provider<OrderCache> cacheProvider,
      Provider<PriceCategoryPriceGetter> getterProvider) {
    return new PriceCategoryToDomainMapper_Factory(cacheProvider, getterProvider);
  }

  public static PriceCategoryToDomainMapper newInstance(OrderCache cache,
      PriceCategoryPriceGetter getter) {
    return new PriceCategoryToDomainMapper(cache, getter);
  }
}
