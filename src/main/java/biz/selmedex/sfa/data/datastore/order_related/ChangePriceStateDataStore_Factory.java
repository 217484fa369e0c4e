/*
 * Supplies ChangePriceStateDataStore objects to Dagger by pairing an OrderCache with a
 * DefaultDiscountCalculator. The OrderCache provider type also feeds the entity-property,
 * products, promotions and warehouse-amount store factories in this package. Whether these stores
 * see one cache or separate ones rests on that provider's scope, not on this class.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePriceStateDataStore_Factory implements Factory<ChangePriceStateDataStore> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider;

  public ChangePriceStateDataStore_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.defaultDiscountCalculatorProvider = defaultDiscountCalculatorProvider;
  }

  public static ChangePriceStateDataStore_Factory create(
      Provider<OrderCache> orderCacheProvider,
      Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider) {
    return new ChangePriceStateDataStore_Factory(orderCacheProvider,
        defaultDiscountCalculatorProvider);
  }

  public static ChangePriceStateDataStore newInstance(OrderCache orderCache,
      DefaultDiscountCalculator defaultDiscountCalculator) {
    return new ChangePriceStateDataStore(orderCache, defaultDiscountCalculator);
  }

  @Override
  public ChangePriceStateDataStore get() {
    // Arguments are resolved left to right, cache before calculator. A failure in either provider
    // stops the store from being built.
    return newInstance(orderCacheProvider.get(), defaultDiscountCalculatorProvider.get());
  }
}
