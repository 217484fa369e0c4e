/*
 * Supplies OrderInfoInteractor instances for dependency injection. get() resolves the Android
 * Application, the ExchangeRatesUseCase and the OrderInfoUseCase from their providers, in that
 * order, and hands them to newInstance, which forwards them unchanged to the constructor.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import android.app.Application;

import biz.selmedex.sfa.useCases.exchange_rates.ExchangeRatesUseCase;
import biz.selmedex.sfa.useCases.order.main.OrderInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoInteractor_Factory implements Factory<OrderInfoInteractor> {
  /**
   * Provides the Android Application object, the only platform type among this factory's
   * dependencies.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider;

  public final Provider<OrderInfoUseCase> orderInfoUseCaseProvider;

  public OrderInfoInteractor_Factory(Provider<Application> applicationProvider,
      Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider,
      Provider<OrderInfoUseCase> orderInfoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.exchangeRatesUseCaseProvider = exchangeRatesUseCaseProvider;
    this.orderInfoUseCaseProvider = orderInfoUseCaseProvider;
  }

  @Override
  public OrderInfoInteractor get() {
    return newInstance(applicationProvider.get(), exchangeRatesUseCaseProvider.get(), orderInfoUseCaseProvider.get());
  }

  public static OrderInfoInteractor_Factory create(Provider<Application> applicationProvider,
      Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider,
      Provider<OrderInfoUseCase> orderInfoUseCaseProvider) {
    return new OrderInfoInteractor_Factory(applicationProvider, exchangeRatesUseCaseProvider, orderInfoUseCaseProvider);
  }

  /**
   * Builds the interactor without providers, for example from an Application and use cases already
   * in hand. The arguments must follow the constructor's order and are not checked for null.
   */
  public static OrderInfoInteractor newInstance(Application application,
      ExchangeRatesUseCase exchangeRatesUseCase, OrderInfoUseCase orderInfoUseCase) {
    return new OrderInfoInteractor(application, exchangeRatesUseCase, orderInfoUseCase);
  }
}
