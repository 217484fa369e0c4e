/*
 * Supplies DomainToConfirmationProductMapper objects that need a PriceCalculator, a
 * ProductInfoProvider, an OrderCache and the Android Application. The factory stores one provider
 * per dependency. get() pulls a value from each and passes all four to newInstance, which calls
 * the mapper's constructor. Nothing is cached here, so each get() yields a separate mapper.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import android.app.Application;

import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculator;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainToConfirmationProductMapper_Factory implements Factory<DomainToConfirmationProductMapper> {
  /**
   * One provider per constructor argument, read in this same order by get().
   */
  public final Provider<PriceCalculator> calculatorProvider;

  public final Provider<ProductInfoProvider> productInfoProvider;

  public final Provider<OrderCache> cacheProvider;

  public final Provider<Application> applicationProvider;

  public DomainToConfirmationProductMapper_Factory(Provider<PriceCalculator> calculatorProvider,
      Provider<ProductInfoProvider> productInfoProvider, Provider<OrderCache> cacheProvider,
      Provider<Application> applicationProvider) {
    this.calculatorProvider = calculatorProvider;
    this.productInfoProvider = productInfoProvider;
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DomainToConfirmationProductMapper get() {
    // Arguments are evaluated left to right, so the calculator is requested first and the
    // Application last; a provider that throws stops the build before any mapper exists.
    return newInstance(calculatorProvider.get(), productInfoProvider.get(), cacheProvider.get(), applicationProvider.get());
  }

  public static DomainToConfirmationProductMapper_Factory create(
      Provider<PriceCalculator> calculatorProvider,
      Provider<ProductInfoProvider> productInfoProvider, Provider<OrderCache> cacheProvider,
      Provider<Application> applicationProvider) {
    return new DomainToConfirmationProductMapper_Factory(calculatorProvider, productInfoProvider, cacheProvider, applicationProvider);
  }

  public static DomainToConfirmationProductMapper newInstance(PriceCalculator calculator,
      ProductInfoProvider productInfoProvider, OrderCache cache, Application application) {
    return new DomainToConfirmationProductMapper(calculator, productInfoProvider, cache, application);
  }
}
