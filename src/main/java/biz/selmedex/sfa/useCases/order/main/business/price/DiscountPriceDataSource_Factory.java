/*
 * Produces DiscountPriceDataSource objects for Dagger from two providers, one for the OrderCache
 * and one for a PriceCategoryPriceGetter. get() resolves both, cache first, and passes them to the
 * constructor. The getter is itself a separately built dependency that also reads from an
 * OrderCache.
 */
package biz.selmedex.sfa.useCases.order.main.business.price;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountPriceDataSource_Factory implements Factory<DiscountPriceDataSource> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider;

  public DiscountPriceDataSource_Factory(Provider<OrderCache> cacheProvider,
      Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider) {
    this.cacheProvider = cacheProvider;
    this.priceCategoryPriceGetterProvider = priceCategoryPriceGetterProvider;
  }

  @Override
  public DiscountPriceDataSource get() {
    // A new DiscountPriceDataSource is made on every call. Whether it shares its cache and getter
    // with other objects depends entirely on the bindings behind the two providers.
    return newInstance(cacheProvider.get(), priceCategoryPriceGetterProvider.get());
  }

  public static DiscountPriceDataSource_Factory create(Provider<OrderCache> cacheProvider,
      Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider) {
    return new DiscountPriceDataSource_Factory(cacheProvider, priceCategoryPriceGetterProvider);
  }

  public static DiscountPriceDataSource newInstance(OrderCache cache,
      PriceCategoryPriceGetter priceCategoryPriceGetter) {
    return new DiscountPriceDataSource(cache, priceCategoryPriceGetter);
  }
}
