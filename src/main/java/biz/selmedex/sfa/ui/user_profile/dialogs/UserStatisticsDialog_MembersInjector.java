/*
 * Dagger members injector that assigns UserStatisticsDialog.presenter from a provider, taking one
 * presenter for each dialog it injects.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserStatisticsDialog_MembersInjector implements MembersInjector<UserStatisticsDialog> {
  public final Provider<UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View>> presenterProvider;

  public UserStatisticsDialog_MembersInjector(Provider<UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserStatisticsDialog> create(Provider<UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View>> presenterProvider) {
    return new UserStatisticsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserStatisticsDialog instance) {
    // The provider is asked again for every dialog instance being injected, so two dialogs get
    // whatever the provider returns on two separate calls.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records which field this method writes. The direct assignment works because
   * presenter is public.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialog.presenter")
  public static void injectPresenter(UserStatisticsDialog instance,
      UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View> presenter) {
    instance.presenter = presenter;
  }
}
