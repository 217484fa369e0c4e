/*
 * Supplies UserEncashedDialogPresenter instances: get() takes an EncashedUseCase from the provider
 * and constructs a new presenter with it on each call. create wraps a use-case provider in a
 * factory, and newInstance builds a presenter straight from a given use case, so both routes reach
 * the same constructor.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.encashed;

import biz.selmedex.sfa.useCases.user_profile.EncashedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEncashedDialogPresenter_Factory<V extends UserEncashedDialogContract.View>
    implements Factory<UserEncashedDialogPresenter<V>> {
  public final Provider<EncashedUseCase> useCaseProvider;

  public UserEncashedDialogPresenter_Factory(Provider<EncashedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserEncashedDialogPresenter<V> get() {
    // The provider is asked again on each call, so whether use cases are shared depends on that
    // provider.
    return newInstance(useCaseProvider.get());
  }

  public static <V extends UserEncashedDialogContract.View> UserEncashedDialogPresenter_Factory<V> create(
      Provider<EncashedUseCase> useCaseProvider) {
    return new UserEncashedDialogPresenter_Factory<V>(useCaseProvider);
  }

  public static <V extends UserEncashedDialogContract.View> UserEncashedDialogPresenter<V> newInstance(
      EncashedUseCase useCase) {
    return new UserEncashedDialogPresenter<V>(useCase);
  }
}
