/*
 * Fills the presenter field of a CheckinService: injectMembers asks the provider for a new
 * presenter on each call and passes it to the static injectPresenter, which assigns it straight to
 * the instance's field.
 */
package biz.selmedex.sfa.services.checkin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckinService_MembersInjector implements MembersInjector<CheckinService> {
  public final Provider<CheckinServiceMvpPresenter> presenterProvider;

  public CheckinService_MembersInjector(Provider<CheckinServiceMvpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckinService> create(
      Provider<CheckinServiceMvpPresenter> presenterProvider) {
    return new CheckinService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckinService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records which field this method writes, and the field must stay non-private for
   * the direct assignment to compile.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.services.checkin.CheckinService.presenter")
  public static void injectPresenter(CheckinService instance,
      CheckinServiceMvpPresenter presenter) {
    instance.presenter = presenter;
  }
}
