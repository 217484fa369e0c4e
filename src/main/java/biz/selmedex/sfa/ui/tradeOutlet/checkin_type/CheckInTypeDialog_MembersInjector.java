/*
 * Fills the presenter field of an existing CheckInTypeDialog for Dagger. injectMembers takes one
 * presenter from the provider and writes it through injectPresenter, which assigns the field
 * directly, so that field must stay non-private.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckInTypeDialog_MembersInjector implements MembersInjector<CheckInTypeDialog> {
  public final Provider<CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View>> presenterProvider;

  public CheckInTypeDialog_MembersInjector(
      Provider<CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInTypeDialog> create(
      Provider<CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View>> presenterProvider) {
    return new CheckInTypeDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInTypeDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set the field without a provider; the
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialog.presenter")
  public static void injectPresenter(CheckInTypeDialog instance,
      CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View> presenter) {
    instance.presenter = presenter;
  }
}
