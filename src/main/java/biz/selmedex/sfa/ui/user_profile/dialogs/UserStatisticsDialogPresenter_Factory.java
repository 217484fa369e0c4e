/*
 * Dagger factory for the statistics presenter. It holds a provider for RatesUseCase and builds a
 * new presenter from it on each get.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs;

import biz.selmedex.sfa.useCases.user_profile.RatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatisticsDialogPresenter_Factory<V extends UserStatisticsDialogContract.View> implements Factory<UserStatisticsDialogPresenter<V>> {
  public final Provider<RatesUseCase> ratesUseCaseProvider;

  public UserStatisticsDialogPresenter_Factory(Provider<RatesUseCase> ratesUseCaseProvider) {
    this.ratesUseCaseProvider = ratesUseCaseProvider;
  }

  @Override
  public UserStatisticsDialogPresenter<V> get() {
    // Nothing is cached here: each call asks the provider for a use case and constructs a new
    // presenter.
    return newInstance(ratesUseCaseProvider.get());
  }

  /**
   * create and newInstance are static entry points. The type parameter V is only carried through
   * and is not checked.
   */
  public static <V extends UserStatisticsDialogContract.View> UserStatisticsDialogPresenter_Factory<V> create(Provider<RatesUseCase> ratesUseCaseProvider) {
    return new UserStatisticsDialogPresenter_Factory<V>(ratesUseCaseProvider);
  }

  public static <V extends UserStatisticsDialogContract.View> UserStatisticsDialogPresenter<V> newInstance(RatesUseCase ratesUseCase) {
    return new UserStatisticsDialogPresenter<V>(ratesUseCase);
  }
}
