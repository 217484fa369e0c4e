/*
 * Fills the presenter field of a UserEncashedDialog from a Provider. injectMembers asks the
 * provider for a presenter and passes it to injectPresenter, which assigns the public field
 * directly; injectPresenter can also be called on its own with a presenter already in hand.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.encashed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserEncashedDialog_MembersInjector implements MembersInjector<UserEncashedDialog> {
  public final Provider<UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View>> presenterProvider;

  public UserEncashedDialog_MembersInjector(
      Provider<UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserEncashedDialog> create(
      Provider<UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View>> presenterProvider) {
    return new UserEncashedDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserEncashedDialog instance) {
    // A fresh get() per injection, so whether dialogs share a presenter is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialog.presenter")
  public static void injectPresenter(UserEncashedDialog instance,
      UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View> presenter) {
    instance.presenter = presenter;
  }
}
