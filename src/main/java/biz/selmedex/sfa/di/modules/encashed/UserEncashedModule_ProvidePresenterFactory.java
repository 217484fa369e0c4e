/*
 * Supplies the encashed dialog presenter typed as its contract interface. get pulls a
 * UserEncashedDialogPresenter from the provider, and the static helper hands it to
 * UserEncashedModule.encashedPresenter, which returns the same object, before a null check. The
 * provider handles creating the presenter and resolving its dependencies, and this class keeps no
 * instance between calls.
 */
package biz.selmedex.sfa.di.modules.encashed;

import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserEncashedModule_ProvidePresenterFactory
    implements Factory<UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View>> {
  public final UserEncashedModule module;

  public final Provider<UserEncashedDialogPresenter<UserEncashedDialogContract.View>>
      presenterProvider;

  public UserEncashedModule_ProvidePresenterFactory(
      UserEncashedModule module,
      Provider<UserEncashedDialogPresenter<UserEncashedDialogContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View> get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static UserEncashedModule_ProvidePresenterFactory create(
      UserEncashedModule module,
      Provider<UserEncashedDialogPresenter<UserEncashedDialogContract.View>> presenterProvider) {
    return new UserEncashedModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Because it is static, this can be called with a presenter that is already resolved without
   * constructing the factory; the null check applies either way.
   */
  public static UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View>
      providePresenter(
          UserEncashedModule instance,
          UserEncashedDialogPresenter<UserEncashedDialogContract.View> presenter) {
    return Preconditions.checkNotNull(
        instance.encashedPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
