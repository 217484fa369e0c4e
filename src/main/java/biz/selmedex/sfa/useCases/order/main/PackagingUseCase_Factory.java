/*
 * Produces PackagingUseCase instances by resolving four providers in get() and passing the results
 * to newInstance(), which calls the use case constructor. The providers are only stored at
 * construction, so each get() returns a new use case built from the providers' current values.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.useCases.order.main.mapper.PackagingToViewMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagingUseCase_Factory implements Factory<PackagingUseCase> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<PackagingToViewMapper> packagingToViewMapperProvider;

  public final Provider<DomainToViewProductMapper> domainToViewProductMapperProvider;

  /**
   * This holds a Provider of DefaultPackagingProvider. get() fetches a DefaultPackagingProvider
   * instance from it and passes that object, not the provider, to the use case.
   */
  public final Provider<DefaultPackagingProvider> defaultPackagingProvider;

  public PackagingUseCase_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<PackagingToViewMapper> packagingToViewMapperProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.packagingToViewMapperProvider = packagingToViewMapperProvider;
    this.domainToViewProductMapperProvider = domainToViewProductMapperProvider;
    this.defaultPackagingProvider = defaultPackagingProvider;
  }

  @Override
  public PackagingUseCase get() {
    // Arguments are resolved left to right, cache first, and a failing provider stops the build
    // before later ones are asked.
    return newInstance(orderCacheProvider.get(), packagingToViewMapperProvider.get(), domainToViewProductMapperProvider.get(), defaultPackagingProvider.get());
  }

  public static PackagingUseCase_Factory create(Provider<OrderCache> orderCacheProvider,
      Provider<PackagingToViewMapper> packagingToViewMapperProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider) {
    return new PackagingUseCase_Factory(orderCacheProvider, packagingToViewMapperProvider, domainToViewProductMapperProvider, defaultPackagingProvider);
  }

  /**
   * Static path to the constructor for callers that already hold the four objects; the parameter
   * order must match PackagingUseCase's constructor.
   */
  public static PackagingUseCase newInstance(OrderCache orderCache,
      PackagingToViewMapper packagingToViewMapper,
      DomainToViewProductMapper domainToViewProductMapper,
      DefaultPackagingProvider defaultPackagingProvider) {
    return new PackagingUseCase(orderCache, packagingToViewMapper, domainToViewProductMapper, defaultPackagingProvider);
  }
}
