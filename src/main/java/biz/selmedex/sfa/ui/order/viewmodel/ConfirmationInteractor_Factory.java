/*
 * Supplies ConfirmationInteractor instances for dependency injection: get() takes a
 * ConfirmationUseCase from the stored provider and passes it to newInstance, which calls the
 * one-argument constructor.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.useCases.order.main.ConfirmationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationInteractor_Factory implements Factory<ConfirmationInteractor> {
  public final Provider<ConfirmationUseCase> confirmationUseCaseProvider;

  public ConfirmationInteractor_Factory(
      Provider<ConfirmationUseCase> confirmationUseCaseProvider) {
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
  }

  /**
   * Builds a new interactor on every call, and the use case it receives is whatever the provider
   * returns for that call.
   */
  @Override
  public ConfirmationInteractor get() {
    return newInstance(confirmationUseCaseProvider.get());
  }

  public static ConfirmationInteractor_Factory create(
      Provider<ConfirmationUseCase> confirmationUseCaseProvider) {
    return new ConfirmationInteractor_Factory(confirmationUseCaseProvider);
  }

  public static ConfirmationInteractor newInstance(
      ConfirmationUseCase confirmationUseCase) {
    return new ConfirmationInteractor(confirmationUseCase);
  }
}
