/*
 * Creates PriceCategoryPriceGetter objects for Dagger. It holds providers for the order cache and
 * the default packaging helper, resolves both in that order on each get(), and passes them to the
 * constructor. newInstance offers the same construction to callers holding concrete values.
 */
package biz.selmedex.sfa.useCases.order.main.business.price;

import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCategoryPriceGetter_Factory implements Factory<PriceCategoryPriceGetter> {
  public final Provider<OrderCache> cacheProvider;

  /**
   * This field is a provider of DefaultPackagingProvider, despite the name. get() on it yields the
   * packaging helper that is passed on to the getter.
   */
  public final Provider<DefaultPackagingProvider> defaultPackagingProvider;

  public PriceCategoryPriceGetter_Factory(Provider<OrderCache> cacheProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    this.cacheProvider = cacheProvider;
    this.defaultPackagingProvider = defaultPackagingProvider;
  }

  @Override
  public PriceCategoryPriceGetter get() {
    return newInstance(cacheProvider.get(), defaultPackagingProvider.get());
  }

  public static PriceCategoryPriceGetter_Factory create(Provider<OrderCache> cacheProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    return new PriceCategoryPriceGetter_Factory(cacheProvider, defaultPackagingProvider);
  }

  public static PriceCategoryPriceGetter newInstance(OrderCache cache,
      DefaultPackagingProvider defaultPackagingProvider) {
    return new PriceCategoryPriceGetter(cache, defaultPackagingProvider);
  }
}
