/*
 * Supplies MainInteractor instances for dependency injection from two providers: get() resolves
 * the OrderMainUseCase and then the OrderCache and passes both to newInstance, which calls the
 * constructor in that same order.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.useCases.order.main.OrderMainUseCase;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  public final Provider<OrderMainUseCase> orderMainUseCaseProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public MainInteractor_Factory(Provider<OrderMainUseCase> orderMainUseCaseProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.orderMainUseCaseProvider = orderMainUseCaseProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new MainInteractor. Its OrderCache is the same
   * object other interactors in this package receive only if the provider returns a shared
   * instance.
   */
  @Override
  public MainInteractor get() {
    return newInstance(orderMainUseCaseProvider.get(), orderCacheProvider.get());
  }

  public static MainInteractor_Factory create(
      Provider<OrderMainUseCase> orderMainUseCaseProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new MainInteractor_Factory(orderMainUseCaseProvider, orderCacheProvider);
  }

  public static MainInteractor newInstance(OrderMainUseCase orderMainUseCase,
      OrderCache orderCache) {
    return new MainInteractor(orderMainUseCase, orderCache);
  }
}
