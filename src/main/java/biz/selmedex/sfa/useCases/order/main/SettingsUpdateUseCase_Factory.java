/*
 * Creates SettingsUpdateUseCase objects from the order cache plus a state mapper and three pricing
 * helpers. The constructor and create() keep the providers untouched. Every get() resolves all
 * five providers and hands the results to newInstance(), which calls the use case constructor.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator;
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter;
import biz.selmedex.sfa.useCases.order.main.mapper.OrderProductStateMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductChangePriceProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUpdateUseCase_Factory implements Factory<SettingsUpdateUseCase> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<OrderProductStateMapper> orderProductStateMapperProvider;

  /**
   * Although its name lacks the Provider suffix, this field is typed
   * Provider<ProductChangePriceProvider>. get() calls it to obtain the ProductChangePriceProvider
   * object that the use case receives.
   */
  public final Provider<ProductChangePriceProvider> productChangePriceProvider;

  public final Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider;

  public final Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider;

  public SettingsUpdateUseCase_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<OrderProductStateMapper> orderProductStateMapperProvider,
      Provider<ProductChangePriceProvider> productChangePriceProvider,
      Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider,
      Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider) {
    // Providers are stored without checks, so a null provider fails only when get() calls it.
    this.orderCacheProvider = orderCacheProvider;
    this.orderProductStateMapperProvider = orderProductStateMapperProvider;
    this.productChangePriceProvider = productChangePriceProvider;
    this.priceCategoryPriceGetterProvider = priceCategoryPriceGetterProvider;
    this.defaultDiscountCalculatorProvider = defaultDiscountCalculatorProvider;
  }

  @Override
  public SettingsUpdateUseCase get() {
    // Each call resolves every provider again, left to right, and returns a new use case. Whether
    // the cache and pricing helpers it holds are the same objects as last time depends on the
    // providers' bindings.
    return newInstance(orderCacheProvider.get(), orderProductStateMapperProvider.get(), productChangePriceProvider.get(), priceCategoryPriceGetterProvider.get(), defaultDiscountCalculatorProvider.get());
  }

  public static SettingsUpdateUseCase_Factory create(Provider<OrderCache> orderCacheProvider,
      Provider<OrderProductStateMapper> orderProductStateMapperProvider,
      Provider<ProductChangePriceProvider> productChangePriceProvider,
      Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider,
      Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider) {
    return new SettingsUpdateUseCase_Factory(orderCacheProvider, orderProductStateMapperProvider, productChangePriceProvider, priceCategoryPriceGetterProvider, defaultDiscountCalculatorProvider);
  }

  /**
   * The parameter order mirrors the SettingsUpdateUseCase constructor and is the order get()
   * relies on.
   */
  public static SettingsUpdateUseCase newInstance(OrderCache orderCache,
      OrderProductStateMapper orderProductStateMapper,
      ProductChangePriceProvider productChangePriceProvider,
      PriceCategoryPriceGetter priceCategoryPriceGetter,
      DefaultDiscountCalculator defaultDiscountCalculator) {
    return new SettingsUpdateUseCase(orderCache, orderProductStateMapper, productChangePriceProvider, priceCategoryPriceGetter, defaultDiscountCalculator);
  }
}
