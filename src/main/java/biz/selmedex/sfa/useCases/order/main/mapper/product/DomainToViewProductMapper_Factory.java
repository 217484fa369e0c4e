/*
 * Supplies DomainToViewProductMapper objects assembled from seven dependencies: a PriceCalculator,
 * the Android Application and five product helper objects. Each dependency has its own stored
 * provider. get() pulls one value from every provider and forwards them, in constructor order, to
 * newInstance, which calls the seven-argument constructor. The factory keeps no other state, so
 * each get() returns a separate mapper.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import android.app.Application;

import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainToViewProductMapper_Factory implements Factory<DomainToViewProductMapper> {
  public final Provider<PriceCalculator> calculatorProvider;

  public final Provider<ProductInfoProvider> productInfoProvider;

  /**
   * ProductPackagingProvider and ViewCountProvider are themselves built from an OrderCache and a
   * DefaultPackagingProvider, as their factories in this package show.
   */
  public final Provider<ProductPackagingProvider> productPackagingProvider;

  public final Provider<ProductChangePriceProvider> productChangePriceProvider;

  public final Provider<ViewCountProvider> viewCountProvider;

  public final Provider<ProductPriceProvider> productPriceProvider;

  public final Provider<Application> applicationProvider;

  public DomainToViewProductMapper_Factory(Provider<PriceCalculator> calculatorProvider,
      Provider<ProductInfoProvider> productInfoProvider,
      Provider<ProductPackagingProvider> productPackagingProvider,
      Provider<ProductChangePriceProvider> productChangePriceProvider,
      Provider<ViewCountProvider> viewCountProvider,
      Provider<ProductPriceProvider> productPriceProvider,
      Provider<Application> applicationProvider) {
    this.calculatorProvider = calculatorProvider;
    this.productInfoProvider = productInfoProvider;
    this.productPackagingProvider = productPackagingProvider;
    this.productChangePriceProvider = productChangePriceProvider;
    this.viewCountProvider = viewCountProvider;
    this.productPriceProvider = productPriceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DomainToViewProductMapper get() {
    // Providers are called left to right, calculator first and Application last; because each call
    // repeats every lookup, a provider that throws aborts the build before any mapper is created.
    return newInstance(calculatorProvider.get(), productInfoProvider.get(), productPackagingProvider.get(), productChangePriceProvider.get(), viewCountProvider.get(), productPriceProvider.get(), applicationProvider.get());
  }

  public static DomainToViewProductMapper_Factory create(
      Provider<PriceCalculator> calculatorProvider,
      Provider<ProductInfoProvider> productInfoProvider,
      Provider<ProductPackagingProvider> productPackagingProvider,
      Provider<ProductChangePriceProvider> productChangePriceProvider,
      Provider<ViewCountProvider> viewCountProvider,
      Provider<ProductPriceProvider> productPriceProvider,
      Provider<Application> applicationProvider) {
    // Allocates a new factory holding the seven given providers; the Provider type arguments all
    // differ, so passing them in the wrong order would not compile.
    return new DomainToViewProductMapper_Factory(calculatorProvider, productInfoProvider, productPackagingProvider, productChangePriceProvider, viewCountProvider, productPriceProvider, applicationProvider);
  }

  public static DomainToViewProductMapper newInstance(PriceCalculator calculator,
      ProductInfoProvider productInfoProvider, ProductPackagingProvider productPackagingProvider,
      ProductChangePriceProvider productChangePriceProvider,
      ViewCountProvider viewCountProvider, ProductPriceProvider productPriceProvider,
      Application application) {
    // Static path used by get(); callers that hold the seven objects directly can skip the
    // providers.
    return new DomainToViewProductMapper(calculator, productInfoProvider, productPackagingProvider, productChangePriceProvider, viewCountProvider, productPriceProvider, application);
  }
}
