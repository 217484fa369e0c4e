/*
 * Supplies ProductPriceProvider objects that need an OrderCache and the Android Application, each
 * fetched from its own stored provider whenever get() runs.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import android.app.Application;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPriceProvider_Factory implements Factory<ProductPriceProvider> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<Application> applicationProvider;

  public ProductPriceProvider_Factory(Provider<OrderCache> cacheProvider,
      Provider<Application> applicationProvider) {
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductPriceProvider get() {
    // The cache is requested before the Application; both values go straight to newInstance, which
    // returns a freshly constructed ProductPriceProvider.
    return newInstance(cacheProvider.get(), applicationProvider.get());
  }

  public static ProductPriceProvider_Factory create(Provider<OrderCache> cacheProvider,
      Provider<Application> applicationProvider) {
    // Builds a new factory per call, leaving the two providers unread until get().
    return new ProductPriceProvider_Factory(cacheProvider, applicationProvider);
  }

  public static ProductPriceProvider newInstance(OrderCache cache, Application application) {
    return new ProductPriceProvider(cache, application);
  }
}
