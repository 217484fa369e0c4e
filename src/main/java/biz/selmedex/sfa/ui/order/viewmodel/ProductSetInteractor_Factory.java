/*
 * Supplies ProductSetInteractor instances for dependency injection: get() resolves the
 * OrderProductSetUseCase and then the OrderCache and passes both to newInstance, which calls the
 * constructor.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.useCases.order.main.OrderProductSetUseCase;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSetInteractor_Factory implements Factory<ProductSetInteractor> {
  public final Provider<OrderProductSetUseCase> orderProductSetUseCaseProvider;

  /**
   * The main, added, recent and count-change interactor factories in this package also request an
   * OrderCache. Those interactors see the same cache only when the providers return one shared
   * object.
   */
  public final Provider<OrderCache> orderCacheProvider;

  public ProductSetInteractor_Factory(
      Provider<OrderProductSetUseCase> orderProductSetUseCaseProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.orderProductSetUseCaseProvider = orderProductSetUseCaseProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  @Override
  public ProductSetInteractor get() {
    return newInstance(orderProductSetUseCaseProvider.get(), orderCacheProvider.get());
  }

  public static ProductSetInteractor_Factory create(
      Provider<OrderProductSetUseCase> orderProductSetUseCaseProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new ProductSetInteractor_Factory(orderProductSetUseCaseProvider, orderCacheProvider);
  }

  public static ProductSetInteractor newInstance(
      OrderProductSetUseCase orderProductSetUseCase, OrderCache orderCache) {
    return new ProductSetInteractor(orderProductSetUseCase, orderCache);
  }
}
