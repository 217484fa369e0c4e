/*
 * Produces OrderInfoUseCase objects for Dagger from five providers: a mapper from sums to order
 * info adapter models, the order sum and units helpers, the order cache and the Application. get()
 * resolves each provider once per call and passes the values in that order to newInstance, which
 * calls the use case constructor.
 */
package biz.selmedex.sfa.useCases.order.main;

import android.app.Application;

import biz.selmedex.sfa.useCases.order.main.business.UnitsProvider;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.SumToOrderInfoAdapterModelsMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoUseCase_Factory implements Factory<OrderInfoUseCase> {
  public final Provider<SumToOrderInfoAdapterModelsMapper> sumToOrderInfoAdapterModelsMapperProvider;

  public final Provider<OrderSumProvider> orderSumProvider;

  /**
   * Holds a Provider of the UnitsProvider helper, not the helper itself. The helper is only
   * obtained inside get().
   */
  public final Provider<UnitsProvider> unitsProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the five providers unchecked; a null one surfaces only as a NullPointerException when
   * get() runs.
   */
  public OrderInfoUseCase_Factory(
      Provider<SumToOrderInfoAdapterModelsMapper> sumToOrderInfoAdapterModelsMapperProvider,
      Provider<OrderSumProvider> orderSumProvider, Provider<UnitsProvider> unitsProvider,
      Provider<OrderCache> orderCacheProvider, Provider<Application> applicationProvider) {
    this.sumToOrderInfoAdapterModelsMapperProvider = sumToOrderInfoAdapterModelsMapperProvider;
    this.orderSumProvider = orderSumProvider;
    this.unitsProvider = unitsProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderInfoUseCase get() {
    // Every call resolves all five providers again, left to right, and returns a new
    // OrderInfoUseCase.
    return newInstance(
        sumToOrderInfoAdapterModelsMapperProvider.get(),
        orderSumProvider.get(),
        unitsProvider.get(),
        orderCacheProvider.get(),
        applicationProvider.get());
  }

  public static OrderInfoUseCase_Factory create(
      Provider<SumToOrderInfoAdapterModelsMapper> sumToOrderInfoAdapterModelsMapperProvider,
      Provider<OrderSumProvider> orderSumProvider, Provider<UnitsProvider> unitsProvider,
      Provider<OrderCache> orderCacheProvider, Provider<Application> applicationProvider) {
    return new OrderInfoUseCase_Factory(sumToOrderInfoAdapterModelsMapperProvider, orderSumProvider, unitsProvider, orderCacheProvider, applicationProvider);
  }

  /**
   * Takes resolved objects in the same positional order as get() supplies them. Adding a
   * dependency means changing the fields, constructor, get(), create and this method together.
   */
  public static OrderInfoUseCase newInstance(
      SumToOrderInfoAdapterModelsMapper sumToOrderInfoAdapterModelsMapper,
      OrderSumProvider orderSumProvider, UnitsProvider unitsProvider, OrderCache orderCache,
      Application application) {
    return new OrderInfoUseCase(sumToOrderInfoAdapterModelsMapper, orderSumProvider, unitsProvider, orderCache, application);
  }
}
