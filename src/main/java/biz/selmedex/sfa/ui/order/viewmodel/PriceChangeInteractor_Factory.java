/*
 * Supplies PriceChangeInteractor instances for dependency injection: get() resolves a
 * ChangePriceUseCase and then an OrderSaveInteractor and passes both to newInstance, which calls
 * the constructor.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.useCases.order.main.ChangePriceUseCase;
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceChangeInteractor_Factory implements Factory<PriceChangeInteractor> {
  public final Provider<ChangePriceUseCase> changePriceUseCaseProvider;

  /**
   * OrderViewModel_Factory also hands the OrderSaveInteractor type straight to the view model.
   * Whether price changes and the view model save through one object depends on what the providers
   * return.
   */
  public final Provider<OrderSaveInteractor> orderSaveInteractorProvider;

  public PriceChangeInteractor_Factory(
      Provider<ChangePriceUseCase> changePriceUseCaseProvider,
      Provider<OrderSaveInteractor> orderSaveInteractorProvider) {
    this.changePriceUseCaseProvider = changePriceUseCaseProvider;
    this.orderSaveInteractorProvider = orderSaveInteractorProvider;
  }

  @Override
  public PriceChangeInteractor get() {
    return newInstance(changePriceUseCaseProvider.get(), orderSaveInteractorProvider.get());
  }

  public static PriceChangeInteractor_Factory create(
      Provider<ChangePriceUseCase> changePriceUseCaseProvider,
      Provider<OrderSaveInteractor> orderSaveInteractorProvider) {
    return new PriceChangeInteractor_Factory(changePriceUseCaseProvider, orderSaveInteractorProvider);
  }

  public static PriceChangeInteractor newInstance(ChangePriceUseCase changePriceUseCase,
      OrderSaveInteractor orderSaveInteractor) {
    return new PriceChangeInteractor(changePriceUseCase, orderSaveInteractor);
  }
}
