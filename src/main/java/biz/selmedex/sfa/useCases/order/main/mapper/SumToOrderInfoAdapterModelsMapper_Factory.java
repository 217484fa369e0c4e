/*
 * Supplies SumToOrderInfoAdapterModelsMapper objects that need an OrderCache and the Android
 * Application. Both come from providers stored at construction. get() pulls one of each and hands
 * them to newInstance, which calls the mapper's constructor in that order.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import android.app.Application;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SumToOrderInfoAdapterModelsMapper_Factory implements Factory<SumToOrderInfoAdapterModelsMapper> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<Application> applicationProvider;

  public SumToOrderInfoAdapterModelsMapper_Factory(Provider<OrderCache> cacheProvider,
      Provider<Application> applicationProvider) {
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SumToOrderInfoAdapterModelsMapper get() {
    // Builds a fresh mapper on every call, querying the cache provider before the Application
    // provider.
    return newInstance(cacheProvider.get(), applicationProvider.get());
  }

  public static SumToOrderInfoAdapterModelsMapper_Factory create(
      Provider<OrderCache> cacheProvider, Provider<Application> applicationProvider) {
    return new SumToOrderInfoAdapterModelsMapper_Factory(cacheProvider, applicationProvider);
  }

  public static SumToOrderInfoAdapterModelsMapper newInstance(OrderCache cache,
      Application application) {
    return new SumToOrderInfoAdapterModelsMapper(cache, application);
  }
}
