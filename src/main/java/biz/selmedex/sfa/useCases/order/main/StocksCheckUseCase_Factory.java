/*
 * Builds StocksCheckUseCase instances from the order cache, a product view mapper and the Android
 * Application. It resolves the three providers on each get() and passes them to newInstance().
 */
package biz.selmedex.sfa.useCases.order.main;

import android.app.Application;

import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StocksCheckUseCase_Factory implements Factory<StocksCheckUseCase> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<DomainToViewProductMapper> domainToViewProductMapperProvider;

  /**
   * Supplies the Application object, which lives for the whole process, so holding it in the use
   * case does not keep a shorter-lived Activity alive.
   */
  public final Provider<Application> applicationProvider;

  public StocksCheckUseCase_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<Application> applicationProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.domainToViewProductMapperProvider = domainToViewProductMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StocksCheckUseCase get() {
    // Providers are resolved left to right on every call, so each get() returns a new use case.
    return newInstance(orderCacheProvider.get(), domainToViewProductMapperProvider.get(), applicationProvider.get());
  }

  public static StocksCheckUseCase_Factory create(Provider<OrderCache> orderCacheProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<Application> applicationProvider) {
    return new StocksCheckUseCase_Factory(orderCacheProvider, domainToViewProductMapperProvider, applicationProvider);
  }

  /**
   * Static route to the constructor for callers that already hold the objects; the argument order
   * must match StocksCheckUseCase.
   */
  public static StocksCheckUseCase newInstance(OrderCache orderCache,
      DomainToViewProductMapper domainToViewProductMapper, Application application) {
    return new StocksCheckUseCase(orderCache, domainToViewProductMapper, application);
  }
}
